/*
 * Re-sends the stored login credentials to the purchase API and compares the fresh response with
 * the stored one. It publishes a bus event when the account is suspended or frozen, or when the
 * package id changed, and then saves the new response. scheduleJob registers the periodic request
 * under TAG, and the job library later runs onRunJob. The API result arrives asynchronously on the
 * main thread, after onRunJob has already returned.
 */
package com.bravovex.tv.launcher.jobScheduler

import android.util.Log
import com.crashlytics.android.Crashlytics
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.bravovex.tv.launcher.apiPurchaseService.ApiPurchaseServer
import com.bravovex.tv.launcher.entities.models.LoginModel
import com.bravovex.tv.launcher.enums.AccountStatusEnum
import com.bravovex.tv.launcher.eventBus.MessageEvent
import com.bravovex.tv.launcher.eventBus.RxBus
import com.bravovex.tv.launcher.repositories.LoginRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VersionJob: Job() {

    companion object {
        val TAG: String = "Version_Job_Tag"
        /**
         * Runs every 15 minutes with a 5-minute flex window, and returns the job id from
         * schedule().
         */
        fun scheduleJob(): Int {
            return JobRequest.Builder(TAG)
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15), TimeUnit.MINUTES.toMillis(5))
                    .build().schedule()
        }
    }

    override fun onRunJob(params: Params): Result {
        try {
            val authRepository = LoginRepository(context);
            // With no stored login there is nothing to resend, so the job ends without a network
            // call.
            val loginData = authRepository.loginResponse ?: return Result.SUCCESS;

            Log.e("Job Started", "Success");
            val fullName = loginData.data.profile.fullUserName;
            val password = loginData.data.profile.password;
            val loginModel = LoginModel (fullName, password);

            ApiPurchaseServer().apiPurchaseInterfaces
                    .loginPurChase(loginModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->

                        data.data.profile.fullUserName = fullName;
                        // With the line above, this copies the stored credentials into the
                        // response, so the response saved below still carries them for the next
                        // run.
                        data.data.profile.password = password;

                        // Read from the old stored response before it is overwritten below; this
                        // is the baseline for the package-change check.
                        val lastPackage = loginData.data.profile.package_id;

                        Log.e("Job Response", "Success");

                        if (data.status && data.data.profile.package_id != null && data.data.profile.package_id.isNotEmpty()) {
                            val statusCode = data.data.customer_info.account_status.code;

                            // Codes are compared ignoring case, and suspension takes priority, so
                            // a suspended account with a new package publishes only the suspended
                            // event.
                            if (statusCode.equals(AccountStatusEnum.Suspended.value, true) || statusCode.equals(AccountStatusEnum.Frozen.value, true)) {
                                RxBus.publish(MessageEvent("JobScheduler_Suspended_Tag", null))
                            }
                            else if (data.status && !data.data.profile.package_id.equals(lastPackage, false))
                            {
                                // The package id is compared case-sensitively, so "A" versus "a"
                                // counts as a change; a null previous package also counts as a
                                // change.
                                RxBus.publish(MessageEvent("JobScheduler_PackageChange_Tag", null))
                            }
                        }

                        // Saved whenever the call succeeds, whatever the status.
                        LoginRepository(context).setLoginResponse(data);

                    }, {
                        // A failed call ends here, leaving the stored response unchanged.
                        Log.v("", "")
                    })
        }catch (e: Exception){
            // Only exceptions thrown while reading the stored login or building the call land
            // here; network errors go to the error handler above.
            Crashlytics.logException(e)
        }

        // Returned before the asynchronous call completes.
        return Result.SUCCESS
    }
}
