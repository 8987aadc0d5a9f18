/*
 * Each adapter builds fresh ImageRequestOptions and starts a Glide load tied to the ImageView,
 * which replaces any earlier load on that view. With requireAll = false any attribute may be left
 * out; a missing int arrives as 0 and a missing boolean as false.
 */
package unnamed;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cydadex.mvvm.binding.viewadapter.image.ImageRequestOptions;

/**
 * Loads an image URL into an ImageView through Glide, showing the placeholder until it arrives
 * (and for a null URL).
 */
public class ImageBindingAdapter {

    /** Corners rounded by roundingRadius px (none for 0); errorImage is shown when loading fails (none for 0). */
    @BindingAdapter(value = {"roundedUrl", "placeholderRes", "roundingRadius", "errorImage", "centerCrop"}, requireAll = false)
    public static void setRoundedRectangleImage(ImageView imageView, String url, int placeholderRes,
                                                int roundingRadius, int errorImage, boolean centerCrop) {
        ImageRequestOptions options = options(placeholderRes, errorImage);
        // Crop runs before rounding: with centerCrop and radius 12 the image is first cut to the
        // view's shape, then its corners rounded; rounding first would leave the crop to cut the
        // rounded corners off.
        if (centerCrop && roundingRadius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(roundingRadius));
        } else if (roundingRadius > 0) {
            options = options.transform(new RoundedCorners(roundingRadius));
        } else if (centerCrop) {
            // With radius 0 and no centerCrop, no transform is set here.
            options = options.centerCrop();
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    @BindingAdapter(value = {"rectangleUrl", "placeholderRes", "errorImage", "centerCrop"}, requireAll = false)
    public static void setRectangleImage(ImageView imageView, String url, int placeholderRes,
                                         int errorImage, boolean centerCrop) {
        // Radius 0, so only the centerCrop choice applies.
        setRoundedRectangleImage(imageView, url, placeholderRes, 0, errorImage, centerCrop);
    }

    /** Cropped to a circle. */
    @BindingAdapter(value = {"roundUrl", "placeholderRes"}, requireAll = false)
    public static void setRoundImageUri(ImageView imageView, String url, int placeholderRes) {
        // errorImage is passed as 0, so no error image is set for circles.
        Glide.with(imageView).load(url).apply(options(placeholderRes, 0).circleCrop()).into(imageView);
    }

    private static ImageRequestOptions options(int placeholderRes, int errorImage) {
        ImageRequestOptions options = new ImageRequestOptions().placeholder(placeholderRes);
        // 0 is not a resource id, so no error image is set for it.
        return errorImage != 0 ? options.error(errorImage) : options;
    }
}
