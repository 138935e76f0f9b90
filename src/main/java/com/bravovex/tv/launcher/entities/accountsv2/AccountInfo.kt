/*
 * Groups an account's profile, client and device, with checks on its status, provider and package.
 */
package com.bravovex.tv.launcher.entities.accountsv2

import com.bravovex.tv.launcher.enums.AccountStatusEnum

data class AccountInfo(
    var profile:Profile,
    var client:Client,
    var device:Device) {

    /**
     * The status match ignores case; any exception is swallowed and gives false.
     */
    fun isActive():Boolean{
        try {
            return profile.shortStatus.equals(AccountStatusEnum.Active.value,true)
                    || profile.shortStatus.equals(AccountStatusEnum.TempActive.value,true);
        }catch (ex:Exception){
        }
        return false
    }

    fun isProviderRunNet():Boolean {
        return client.provider?.toLowerCase().equals("runnet");
    }



    fun isPackageRunTv():Boolean{
        return client.packageId==142;
    }

}
