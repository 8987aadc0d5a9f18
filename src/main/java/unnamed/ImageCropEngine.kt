/*
 * Starts uCrop on srcUri, writing to destinationUri, from the given fragment with the selector's
 * requestCode, so the cropped result comes back through that fragment.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/** The PictureSelector crop engine: hands the picked image to uCrop, whose result the selector reads. */
class ImageCropEngine(private val context: Context) : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        UCrop.of(srcUri, destinationUri).start(context, fragment, requestCode)
    }
}
