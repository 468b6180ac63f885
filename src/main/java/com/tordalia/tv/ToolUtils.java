package com.tordalia.tv;

import android.os.HidlMemory;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Helpers shared by the TV classes.
 */
public class ToolUtils {
    private final static String TAG = "ToolUtils-JAVA";

    /**
     * Gets the contents of a shared memory block.
     *
     * Returns the getSize() bytes behind the memory's file descriptor, or an empty array when
     * they cannot be read.
     */
    public static byte[] getBuffer(HidlMemory memory) {
        // The stream is not closed: the file descriptor belongs to the memory's handle.
        try {
            FileInputStream in = new FileInputStream(memory.getHandle().getFileDescriptor());
            return in.readNBytes((int) memory.getSize());
        } catch (IOException e) {
            Log.e(TAG, "getBuffer failed " + e);
            e.printStackTrace();
            return new byte[0];
        }
    }
}
