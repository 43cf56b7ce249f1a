package com.ixlenix.rhxxt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import com.ixlenix.rhxxt.app.App;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具：应用图片目录、压缩读取、保存到相册
 */
public class ImageUtil {

    private static final String DIR_NAME = "rhxxt";
    private static final String PHOTO_NAME = "homework_photo.jpg";

    /** The app's picture folder under the external files dir (internal files dir if none), created if missing. */
    private static File getImgDir(Context context) {
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File dir = new File(root, DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Path of the one shared photo file inside the app's picture folder: the camera writes to it,
     * the compressed image overwrites it and the homework upload reads it.
     */
    public static String getImgPath() {
        return new File(getImgDir(App.getInstance()), PHOTO_NAME).getAbsolutePath();
    }

    /** Decodes the file scaled down (power-of-two inSampleSize) to fit about 480x800; null if it cannot be read. */
    public static Bitmap getSmallBitmap(String filePath) {
        if (filePath == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = Math.min(options.outWidth, options.outHeight);
        int height = Math.max(options.outWidth, options.outHeight);
        int inSampleSize = 1;
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Writes bmp as JPEG into the app's picture folder and adds it to the MediaStore so the
     * gallery shows it. Returns the saved file, or null if writing failed.
     */
    public static File saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getImgDir(context), fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
