/*
 * Shows a course as a whole-row lesson item at a given list position and sends taps, with that
 * position, to AllCourseListViewModel.
 */
package unnamed

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse
import com.qk.bsl.mvvm.viewmodel.AllCourseListViewModel

/**
 * A course card in the full course list: a whole-row item_lesson whose click goes to the list's
 * view model.
 */
class CourseItemViewModel(viewModel: AllCourseListViewModel, educationalAgencyCourse: EducationalAgencyCourse, index: Int) :
    LessonItemViewModel(viewModel, educationalAgencyCourse, true, index) {

    /**
     * The cast expects the AllCourseListViewModel taken by this constructor; index is the position
     * given at construction.
     */
    override fun clickItem() {
        (viewModel as AllCourseListViewModel).onCourseItemClick(thisEducationalAgencyCourse.get()!!, index)
    }
}
