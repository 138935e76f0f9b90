/*
 * Binds the PresenterExtensions contract to ChannelListView as the view type.
 */
package app.series.presenter

interface ChannelsPresenter : PresenterExtensions<ChannelListView>
