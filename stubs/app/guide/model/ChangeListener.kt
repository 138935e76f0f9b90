// Stands in for com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule (replaced as e.i.a.k.b_2) under the renamed name app.guide.model.ChangeListener.
package app.guide.model

typealias ChangeListener<T> = e.i.a.k.b_2<T>
