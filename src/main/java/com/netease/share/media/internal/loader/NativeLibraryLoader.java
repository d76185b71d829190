/*
 * Loads a native library by its plain name and, if that fails, tries ABI-suffixed variants of the
 * same name, throwing only when every attempt has failed.
 */
package com.netease.share.media.internal.loader;

import android.os.Build;

/**
 * so库加载工具
 */
public class NativeLibraryLoader {

    /**
     * 加载so库
     *
     * @param libraryName 库名称
     * @throws UnsatisfiedLinkError
     */
    public static void loadNativeLibrary(String libraryName) throws UnsatisfiedLinkError {
        try {
            System.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();

            // SUPPORTED_ABIS is ordered by the device's preference, so the first suffixed library
            // that loads wins, e.g. "foo_arm64-v8a" is tried before "foo_armeabi-v7a".
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis == null) {
                abis = new String[]{Build.CPU_ABI};
            }
            boolean loaded = false;
            for (String abi : abis) {
                try {
                    System.loadLibrary(libraryName + "_" + abi);
                    loaded = true;
                } catch (UnsatisfiedLinkError ex) {
                    ex.printStackTrace();
                }
                if (loaded) {
                    break;
                }
            }

            // The armeabi-v7a build is the last attempt; if it fails, one new UnsatisfiedLinkError
            // replaces all earlier errors.
            if (!loaded) {
                try {
                    System.loadLibrary(libraryName + "_armeabi-v7a");
                } catch (UnsatisfiedLinkError ex) {
                    throw new UnsatisfiedLinkError("Can not load " + libraryName + " library. \n");
                }
            }
        }
    }
}
