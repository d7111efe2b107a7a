/*
 * Holds a status string, a domain and a list of file paths.
 */
package cn.welravia.common_base.data.bean.wrapper;

import java.util.ArrayList;

public class FileWrapper {
    public String status;
    public Data data;

    public static class Data {
        public String domain;
        public ArrayList<String> filePaths;
    }
}
