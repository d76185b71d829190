/*
 * Delivers lists of picture file names and separately signals completion.
 */
package face.callback;

import java.util.List;

public interface ImageListCallback {

    void onImages(List<String> pictureFileNameList);

    void onComplete();
}
