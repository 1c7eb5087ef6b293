/*
 * Decides whether a user may use an access type on an object code, using the privilege row of the
 * user's group. When no user resolves, hasAccess has side effects: it tries three fallbacks in a
 * fixed order and marks the found user active in the repository. First it tries the user matching
 * the stored credentials email, then the first user in the list, then the last row of the usr_old
 * table copied into usr. After the fallbacks it reads the active user again. The group comes from
 * a separate user-group lookup or from the user's own grpId, chosen by RetrofitClient.BC_TYPE.
 */
package com.galdenix.bee.som.domain.helper

import android.content.Context
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.model.GrpPrv
import com.galdenix.bee.som.domain.repository.GrpPrvRepository
import com.galdenix.bee.som.domain.repository.UsrGrpRepository
import com.galdenix.bee.som.domain.repository.UsrRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Singleton
class PrivilegeHelper @Inject constructor(
    private val usrGrpRepository: UsrGrpRepository,
    private val grpPrvRepository: GrpPrvRepository,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val usrRepository: UsrRepository,
    private val dbHelper: DbHelper,
    private val beePreferenceManager: BeePreferenceManager,
    @ApplicationContext val context: Context,
) {

    /**
     * When usrId is null the active user is checked; otherwise the user with that id is checked
     * and no fallback applies unless that id is absent. A missing group or privilege row grants
     * access, so the result is false only when a matching row has isEnable false.
     */
    suspend fun hasAccess(objCode: String, acsType: String, usrId: Int? = null): Boolean {
        var usr = if (usrId == null) {
            getActiveUserUseCase().first()
        } else {
            usrRepository.getUsrById(usrId).first()
        }

        if (usr == null) {
            // no active user: try to reactivate one from the stored credentials
            val credsPreference = beePreferenceManager.getCredsPreferences().first()
            var isSuccess = false
            // This is the first fallback: the user whose username equals the saved credentials
            // email.
            val mUser =
                usrRepository.getUsrByUsrname(credsPreference.email)
                    .first()
            if (mUser != null) {
                mUser.isactive = true
                usrRepository.updateUsr(mUser)
                isSuccess = true
            }

            // This is the second fallback, used only when no username matched: the first user in
            // the repository list, whichever that is.
            if (isSuccess == false) {
                val userList = usrRepository.getUserList().first()
                val mUser = userList.firstOrNull()
                if (mUser != null) {
                    mUser.isactive = true
                    usrRepository.updateUsr(mUser)
                    isSuccess = true
                }
            }

            //jika inactive smua. dri usrold diambil
            if (isSuccess == false) {
                // This is the last fallback. The cursor columns are read by position: 0 is the
                // apikey (stripped of "Bearer "), 1 is cmpname, 2 is id and 4 is username.
                val usrCursor = dbHelper.query("SELECT * FROM usr_old",null)
                try {
                    // Only the last usr_old row is used; with an empty table nothing is written
                    // and the re-read below still finds no user.
                    if (usrCursor.moveToLast()) {
                        val ins =
                            "INSERT INTO usr (`id`, `apikey`, `cmpname`, `isactive`, `username`) VALUES ('${sqlText(usrCursor.getString(2))}', '${sqlText(usrCursor.getString(0)?.replace("Bearer ", ""))}', '${sqlText(usrCursor.getString(1))}', 1, '${sqlText(usrCursor.getString(4))}')"
                        // The database statement is handled on the IO dispatcher rather than the
                        // caller's context.
                        withContext(Dispatchers.IO) {
                            dbHelper.compileStatement(ins).close()
                        }
                        val userList = usrRepository.getUserList().first()
                        val mUser = userList.firstOrNull()
                        if (mUser != null) {
                            mUser.isactive = true
                            usrRepository.updateUsr(mUser)
                        }
                    }
                } finally {
                    usrCursor.close()
                }

            }

            //get user yang baru di set di halaman ini sebagai usr
            usr = getActiveUserUseCase().first()
        }

        // If every fallback failed, the call throws instead of returning false.
        val user = usr ?: throw Exception("No user active!")

        val group = usrGrpRepository.getByUsrId(user.id).first()
        val groupPrivilege: GrpPrv? =
            if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                // Under BC_2 the group is looked up separately, and a user without a group row is
                // allowed everything.
                if (group == null) return true
                grpPrvRepository.getGrpPrv(group.grpId, objCode, acsType).first()
            } else {
                // Otherwise the group id stored on the user decides, and a null grpId also allows
                // everything.
                if (user.grpId == null) return true
                grpPrvRepository.getGrpPrv(user.grpId!!, objCode, acsType).first()
            }
        // A privilege row that exists but has a null isEnable also resolves to true.
        return groupPrivilege?.isEnable ?: true
    }

    /**
     * This doubles single quotes so that values can sit inside the quoted SQL literals above; for
     * example O'Neil becomes O''Neil, and null stays null.
     */
    private fun sqlText(value: String?): String? = value?.replace("'", "''")
}
