// Stands in for com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule (replaced in stubs/com/egeniq/androidtvprogramguide/entity) under the renamed name app.guide.model.ChangeListener.
package app.guide.model

typealias ChangeListener<T> = com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule<T>
