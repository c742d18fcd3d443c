/*
 * Collects crop settings in a single CropImageOptions through chained setters, each of which
 * returns the builder. getIntent then packs that options object into the Intent that starts
 * CropImageActivity. After the crop, the static getActivityResult reads the cropper's result back
 * out of the returned Intent. Each setter writes straight into the options with no checks, so any
 * value it is given reaches the cropper unchanged.
 */
package com.elbetra.taxi_driver.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

/**
 * Builds the Intent of the cropper's CropImageActivity and reads its result, as the cropper
 * library's own builder did before it took only an Intent with a CropImageOptions.
 */
public class CropImageBuilder {
    /**
     * There is one options object per builder, and any field not set here keeps the
     * CropImageOptions default.
     */
    private final CropImageOptions options = new CropImageOptions();

    public CropImageBuilder setAllowFlipping(boolean allowFlipping) {
        options.allowFlipping = allowFlipping;
        return this;
    }

    public CropImageBuilder setAllowRotation(boolean allowRotation) {
        options.allowRotation = allowRotation;
        return this;
    }

    public CropImageBuilder setFixAspectRatio(boolean fixAspectRatio) {
        options.fixAspectRatio = fixAspectRatio;
        return this;
    }

    public CropImageBuilder setInitialCropWindowPaddingRatio(float ratio) {
        options.initialCropWindowPaddingRatio = ratio;
        return this;
    }

    /**
     * Width, height and the size mode are stored together because the cropper applies the width
     * and height according to that mode.
     */
    public CropImageBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions sizeOptions) {
        options.outputRequestWidth = width;
        options.outputRequestHeight = height;
        options.outputRequestSizeOptions = sizeOptions;
        return this;
    }

    public CropImageBuilder setOutputCompressQuality(int quality) {
        options.outputCompressQuality = quality;
        return this;
    }

    public CropImageBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
        options.outputCompressFormat = format;
        return this;
    }

    public CropImageBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        options.guidelines = guidelines;
        return this;
    }

    public CropImageBuilder setCropMenuCropButtonTitle(CharSequence title) {
        options.cropMenuCropButtonTitle = title;
        return this;
    }

    /**
     * Every call builds a new Bundle and Intent around the same options object.
     */
    public Intent getIntent(Context context) {
        Bundle bundle = new Bundle();
        // The options go into a nested Bundle under CROP_IMAGE_EXTRA_OPTIONS, and that Bundle goes
        // under CROP_IMAGE_EXTRA_BUNDLE; this is the layout CropImageActivity reads.
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        return new Intent(context, CropImageActivity.class).putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
    }

    public static CropImage.ActivityResult getActivityResult(Intent data) {
        // A cancelled activity can return no Intent, so null data returns null instead of
        // throwing.
        if (data == null) {
            return null;
        }
        // API 33 added the typed getParcelableExtra, and older devices lack it, so the version
        // check picks the call that exists. Either call gives null when the extra is absent.
        return Build.VERSION.SDK_INT >= 33
                ? data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult.class)
                : data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
    }
}
