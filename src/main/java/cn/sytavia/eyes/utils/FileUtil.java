/*
 * Ensures a directory and its missing parents exist; true when it already existed or was created.
 */
package cn.sytavia.eyes.utils;

import java.io.File;

public class FileUtil {

    /**
     * 创建目录（含上级目录），已存在时不变
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
