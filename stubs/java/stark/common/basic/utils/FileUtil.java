// Stand-in for the maker's stark.common library (not available): new file paths under the app's files dir.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + dir);
        folder.mkdirs();
        return folder.getPath() + "/" + System.currentTimeMillis() + ext;
    }
}
