package app.series.presenter

/**
 * Ties ErrorHandler to WeatherView for views that handle errors.
 */
interface ErrorAwareTargetView : ErrorHandler<WeatherView>
