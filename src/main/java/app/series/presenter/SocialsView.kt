/*
 * View contract for socials screens, adding nothing to BaseView.
 */
package app.series.presenter

interface SocialsView : BaseView
