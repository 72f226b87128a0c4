/*
 * Holds a permission tip text and a helper that copies one stream into another.
 */
package com.core.app.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static final String PERMISSION_TIP = "此功能需要定位权限，请授予相关权限后再使用";

    /**
     * Copies everything from in to out and closes both.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // The try-with-resources takes over both streams and closes them even when a read or write
        // throws, so callers must not use them afterwards.
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }
}
