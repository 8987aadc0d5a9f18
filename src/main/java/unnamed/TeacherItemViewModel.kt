/*
 * Holds one teacher for binding and hands it to the list's view model on click.
 */
package unnamed

import androidx.databinding.ObservableField
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher
import com.qk.bsl.mvvm.viewmodel.AllTeacherListViewModel

/**
 * One row of the full teacher list (item_teacher_in_teacherlist).
 */
class TeacherItemViewModel(viewModel: AllTeacherListViewModel, educationalAgencyTeacher: EducationalAgencyTeacher) :
    ItemViewModelBase<AllTeacherListViewModel>(viewModel) {

    val observableTeacher = ObservableField(educationalAgencyTeacher)

    fun clickItem() {
        // Throws NullPointerException if the field was set to null after construction.
        viewModel.onTeacherItemClick(observableTeacher.get()!!)
    }
}
