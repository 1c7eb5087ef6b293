/*
 * Converts RegNew records between RegNewEntity and the domain RegNew. These records hold a branch,
 * a warehouse, a cash and a srep selection, each as an id, a code and a name. The user id is the
 * only property that changes on the way. The entity calls it userId and the domain calls it usrId,
 * and it is the only place where a value is substituted.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.RegNewEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.UsrsetModel
import com.galdenix.bee.som.domain.model.RegNew

/**
 * This is a stateless singleton, and its two network type arguments are the user-set response
 * types.
 */
object RegNewDataMapper : BaseMapper<RegNewEntity, RegNew, UsrSetResponse.UsrSetModel, UsrsetModel>(){
    /**
     * A RegNew read back here carries the entity's userId as its usrId.
     */
    override fun fromDbToDomain(model: RegNewEntity): RegNew {
        // This direction does not turn -1 back into null. A RegNew saved with a null usrId
        // therefore reads back with usrId equal to -1, not null.
        return RegNew(
            id = model.id,
            usrId = model.userId,
            branchId = model.branchId,
            branchname = model.branchname,
            branchcode = model.branchcode,
            whId = model.whId,
            whcode = model.whcode,
            whname = model.whname,
            cashId = model.cashId,
            cashcode = model.cashcode,
            cashname = model.cashname,
            srepId = model.srepId,
            srepcode = model.srepcode,
            srepname = model.srepname

        )
    }

    /**
     * A null usrId is stored as -1, so the userId passed to the entity is never null.
     */
    override fun fromDomainToDb(model: RegNew): RegNewEntity {
        // For example, a RegNew with usrId = null is stored with userId = -1, while one with usrId
        // = 7 is stored with userId = 7. Every other property is copied unchanged.
        return RegNewEntity(
            id = model.id,
            userId =  model.usrId ?: -1,
            branchId = model.branchId,
            branchname = model.branchname,
            branchcode = model.branchcode,
            whId = model.whId,
            whcode = model.whcode,
            whname = model.whname,
            cashId = model.cashId,
            cashcode = model.cashcode,
            cashname = model.cashname,
            srepId = model.srepId,
            srepcode = model.srepcode,
            srepname = model.srepname

        )
    }

    override fun fromNetworkToDb(model: UsrSetResponse.UsrSetModel): RegNewEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: UsrsetModel): RegNewEntity {
        TODO("Not yet implemented")
    }

}
