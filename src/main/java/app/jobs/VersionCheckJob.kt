/*
 * Periodic background check of the signed-in account's profile status using android-job.
 * scheduleVersionJob registers a request under the tag that VersionJobCreator maps back to this
 * class. Each run calls GeneralService's profile endpoint with the stored token and device
 * settings on an IO thread, then handles the reply on the main thread. A false status or an
 * AccessDenied HTTP error posts a suspension event on EventBus, and a good status clears the
 * device flag.
 */
package app.jobs

import app.data.repository.AccountRepository
import app.device.config.DeviceConfig
import app.event.EventBus
import app.event.MessageEvent
import app.server.general.GeneralService
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.google.gson.Gson
import com.bravovex.tv.launcher.entities.accountsv2.Settings
import com.bravovex.tv.launcher.entities.responses.ErrorResponse
import com.bravovex.tv.launcher.enums.ErrorTypeEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import retrofit2.adapter.rxjava2.HttpException
import java.util.concurrent.TimeUnit

class VersionCheckJob : Job()
{

		companion object VersionJobCompanion
		{
				private val JOB_TAG = "Version_Job_Tag"
				fun getJobTag(): String = JOB_TAG // tag to access job

				// Runs every 8 hours with a 5-minute flex window and returns the job id from
				// schedule().
				fun scheduleVersionJob(): Int
				{
						return JobRequest.Builder(getJobTag())
								.setPeriodic(
										TimeUnit.HOURS.toMillis(8), //set to 8 hours,
										TimeUnit.MINUTES.toMillis(5) // flex  to 5 minutes
								).build().schedule()
				}
		}

		override fun onRunJob(params: Params): Result
		{
				val accountRepository = AccountRepository(context)

				// With no account there is nothing to check, so the run counts as successful.
				if (accountRepository.getAccountInfo() == null)
						return Result.SUCCESS
				else
				{
						val settings = Settings(context)
						print(settings.toString())
				
						GeneralService().initialize { service ->
								service.profile(
										settings.acceptLanguage,
										AccountRepository(context).getAccountInfo()!!.profile.token,
										settings.appVersion,
										settings.appId,
										settings.deviceIP,
										settings.deviceType,
										settings.deviceOS,
										settings.deviceModel,
										settings.deviceMacAddress,
										settings.routerMacAddress,
										settings.pushToken,
										settings.notificationToken
								)?.subscribeOn(Schedulers.io())?.
										observeOn(AndroidSchedulers.mainThread())?.
										subscribe(
												{ response ->
														println("====== Get Response  ======")
														// A false status passes the server message to
														// subscribers of the suspension tag.
														if (!response.status)
														{
																println("====== There is problem in response   ======")
																EventBus.instance.post(MessageEvent("JobScheduler_Suspended_Tag", response.message))
														} else
														{
																println("====== Everything is Ok (User is Active)   ======")
																DeviceConfig.setDeviceFlag(false)
														}
												},
												{ error ->
														try
														{
																println("====== Response Exception   ======")
																if (error is HttpException)
																{
																		println("====== Response HttpException   ======")
																		// A missing error body throws here, and the catch
																		// below swallows it along with any Gson parse
																		// failure.
																		val jsonError = error.response()?.errorBody()!!.string()
																		println("error json = $jsonError")

																		//parser
																		val errorResponse: ErrorResponse = Gson().fromJson(jsonError, ErrorResponse::class.java)

																		// Only AccessDenied errors trigger suspension; other
																		// HTTP errors and non-HTTP failures are dropped
																		// silently.
																		if (errorResponse.messageDev == ErrorTypeEnum.AccessDenied.value)
																		{
																				println("====== AccessDenied Error  ====== ")
																				println("====== ${errorResponse.message} ====== ")

																				EventBus.instance.post(MessageEvent("JobScheduler_Suspended_Tag", errorResponse.message))
																		}
																}
														} catch (jsonException: Exception)
														{
																// ignored
														}
												})
								}
						}

				// Returned without waiting for the request, so the job result never reflects the
				// server reply.
				return Result.SUCCESS
		}


}
