package com.quanodex.uz.model;

import com.quanodex.uz.net.NetApplication;

import java.io.File;

/**
 * Groups of downloadable maps.
 */
public class MapGroup {

    public static class MapSubGroup {

        /**
         * One map: its texts, the page that previews it on the web and the file to download.
         */
        public static class MapListBean {
            private String title;
            private String summary;
            private String updateDate;
            private String webUrl;
            private String fileUrl;
            private String groupId;
            private String parentGroupName;

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getParentGroupName() {
                return parentGroupName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            /**
             * The thumbnails lie beside the map files, under thumb/<parent group>/<group id>.jpg.
             */
            public String getThumbnailUrl(String groupId, String parentGroupName) {
                // This keeps fileUrl up to and including its last slash, and it uses the arguments
                // rather than this bean's own groupId and parentGroupName fields. Example:
                // .../maps/a.pdf with group 7 under P gives .../maps/thumb/P/7.jpg.
                return fileUrl.substring(0, fileUrl.lastIndexOf('/') + 1) + "thumb/" + parentGroupName + "/" + groupId + ".jpg";
            }

            /**
             * Where the downloaded file is kept: the app's external "maps" folder, under the file's own name.
             */
            public File getLocalStorageFile() {
                // Only the part after the last slash names the file, so two maps with the same
                // file name at different URLs share one local file.
                return new File(NetApplication.getContext().getExternalFilesDir("maps"), fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
            }

            public boolean isDownloaded() {
                return getLocalStorageFile().exists();
            }

            public boolean isPdf() {
                // The check ignores case, so .PDF counts too.
                return fileUrl.toLowerCase().endsWith(".pdf");
            }
        }
    }
}
