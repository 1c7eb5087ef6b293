/*
 * Maps user records from two remote formats into UsrEntity, and maps between UsrEntity and the
 * domain Usr, always with positional arguments. Both network paths fill the same defaults. They
 * differ only in where they read two values: the key comes from authKey or auth_key, and the
 * employee id from emp_id or empId.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.UsrEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.UsrModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.UsrBc3Model
import com.galdenix.bee.som.domain.model.Usr

object UsrDataMapper :
    BaseMapper<UsrEntity, Usr, UsrModel, UsrBc3Model>() {
    override fun fromNetworkToDb(
        model: UsrModel
    ): UsrEntity {
        // A missing remote id becomes 1, and a missing key becomes an empty string. On this path
        // the third and fourth arguments, which fromDomainToDb fills from isactive and cmpname,
        // are always false and an empty string.
        return UsrEntity(
            model.id ?: 1,
            model.login,
            false,
            "",
            model.authKey ?: "",
            model.emp_id,
            model.grp_id,
            model.name
        )
    }

    /**
     * Applies the same defaults as fromNetworkToDb, so a user from either source is stored with
     * the same placeholder values.
     */
    override fun fromNetworkBc3ToDb(model: UsrBc3Model): UsrEntity {
        return UsrEntity(
            model.id ?: 1,
            model.login,
            false,
            "",
            model.auth_key ?: "",
            model.empId,
            model.grp_id,
            model.name
        )
    }

    /**
     * Reads the entity's properties in the order the Usr constructor takes them. fromDomainToDb
     * repeats that same order.
     */
    override fun fromDbToDomain(model: UsrEntity): Usr {
        return Usr(
            model.id,
            model.username,
            model.isactive,
            model.cmpname,
            model.apikey,
            model.empId,
            model.grpId,
            model.name
        )
    }

    override fun fromDomainToDb(model: Usr): UsrEntity {
        return UsrEntity(
            model.id,
            model.username,
            model.isactive,
            model.cmpname,
            model.apikey,
            model.empId,
            model.grpId,
            model.name
        )
    }
}
