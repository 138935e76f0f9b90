/*
 * Defines the string keys that identify actions sent as MessageEvent instances. Each value equals
 * its constant's name, so every key is distinct. Senders and receivers must use the same constant
 * to match an event.
 */
package com.bravovex.tv.launcher.eventBus

class EventsActions {

    companion object {
        const val Language_Action_Tag = "Language_Action_Tag"

        /**
         * Keys for version events covering start, pause, stop, progress, error and completion.
         */
        const val Version_Start_Action_Tag = "Version_Start_Action_Tag"
        const val Version_Pause_Action_Tag = "Version_Pause_Action_Tag"
        const val Version_Stop_Action_Tag = "Version_Stop_Action_Tag"
        const val Version_Progress_Action_Tag = "Version_Progress_Action_Tag"
        const val Version_Error_Action_Tag = "Version_Error_Action_Tag"
        const val Version_Complete_Action_Tag = "Version_Complete_Action_Tag"

        /**
         * Keys for favorites actions: view, create, edit, rename and choose.
         */
        const val User_Favorite_View_Action_Tag = "User_Favorite_View_Action_Tag"
        const val User_Favorite_Create_Action_Tag = "User_Favorite_Create_Action_Tag"
        const val User_Favorite_Edit_Action_Tag = "User_Favorite_Edit_Action_Tag"
        const val User_Favorite_Rename_Action_Tag = "User_Favorite_Rename_Action_Tag"
        const val User_Favorite_Choose_Action_Tag = "User_Favorite_Choose_Action_Tag"

        /**
         * Keys for channel events such as opening the full list, sorting, city change, current
         * selection and updates.
         */
        const val Channel_Open_All_Channels_Action_Tag = "Channel_Open_All_Channels_Action_Tag"
        const val Channel_Change_Sort_Action_Tag = "Channel_Change_Sort_Action_Tag"
        const val Channel_Change_City_Action_Tag = "Channel_Change_City_Action_Tag"
        const val Channel_Set_Current_Action_Tag = "Channel_Set_Current_Action_Tag"
        const val Channel_Set_Current_Number_Action_Tag = "Channel_Set_Current_Number_Action_Tag"
        const val Channel_Update_Action_Tag = "Channel_Update_Action_Tag"

        /**
         * Keys for rental movie filtering and for focus changes within that filter.
         */
        const val Rent_Movie_Filtration_Action_Tag = "Rent_Movie_Filtration_Action_Tag"
        const val Rent_Movie_Filtration_Focus_Action_Tag = "Rent_Movie_Filtration_Focus_Action_Tag"

        /**
         * Keys used for job scheduler notices about package changes and suspension.
         */
        const val JobScheduler_PackageChange_Tag = "JobScheduler_PackageChange_Tag"
        const val JobScheduler_Suspended_Tag = "JobScheduler_Suspended_Tag"


    }
}
