/*
 * Builds the pieces of a multipart upload: a JPEG part from a file path and one text part for each
 * form field.
 */
package com.esportsfeatures.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The parts of a multipart image upload.
 */
public class ImageDataUtil {

    /**
     * The image file as a JPEG part with the given part name.
     */
    public static MultipartBody.Part getPhotoFileMultiPart(String filePath, String partName) {
        File file = new File(filePath);
        // The body reads the file when the request is written, not here, so a missing file fails
        // only at send time.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    /**
     * Each form field as a plain-text part.
     */
    public static Map<String, RequestBody> getPartMapFromFieldMap(Map<String, String> fields) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // Parts come out in no fixed order, as the result is a HashMap.
            parts.put(field.getKey(), RequestBody.create(MediaType.parse("text/plain"), field.getValue()));
        }
        return parts;
    }
}
