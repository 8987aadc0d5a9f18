/*
 * Wraps one teacher record as a list item on the education-organization details screen, exposing
 * its portrait, placeholder, size and corner radius as bindable observables and passing taps back
 * to the owning view model.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydadex.mvvm.base.BaseApplication
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher
import com.qk.bsl.mvvm.viewmodel.EducationOrgDetailsViewModel

class EducationOrgTeacherItem(viewModel: EducationOrgDetailsViewModel, educationalAgencyTeacher: EducationalAgencyTeacher) :
    ItemViewModelBase<EducationOrgDetailsViewModel>(viewModel) {

    val observableTeacher = ObservableField<EducationalAgencyTeacher>()
    val userPortraitPlaceHolder = ObservableInt(com.qk.bsl.R.drawable.icon_default_man)
    //头像

    val userPortrait = ObservableField(DefaultImage.IMAGE_DETAULT_URL)
    //头像大小
    val width = ObservableInt(
        DeviceUtils.getScreenWidth(BaseApplication.getInstance()) / 4
    )

    val roundingRadius = ObservableInt(20)

    init {
        observableTeacher.set(educationalAgencyTeacher)
        // Replaces the default image URL with the teacher's own portrait.
        userPortrait.set(educationalAgencyTeacher.portrait)
    }

    fun clickItem() {
        // The !! relies on init having set the teacher, so clearing the field later would make
        // this throw.
        viewModel.onTeacherItemClick(observableTeacher.get()!!)
    }
}
