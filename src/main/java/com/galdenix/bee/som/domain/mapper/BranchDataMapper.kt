/*
 * Converts branch records between the local database entity, the domain model and two remote
 * response shapes, one for each server generation. The database and domain directions copy every
 * field one to one, so a round trip keeps all values. The two network directions only produce
 * entities. They turn the server's timestamp strings into epoch milliseconds through
 * DateFormatUtils, and each uses its own date pattern. Only the older response path replaces
 * missing text with empty strings.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BranchEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BranchResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.BranchBc3Model
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.utils.DateFormatUtils

object BranchDataMapper : BaseMapper<BranchEntity, Branch, BranchResponse.BranchModel, BranchBc3Model>() {
    override fun fromDbToDomain(model: BranchEntity): Branch =
        Branch(
            id = model.id,
            code = model.code,
            name = model.name,
            version = model.version,
            cmpName = model.cmpName,
            cmpPhone = model.cmpPhone,
            status = model.status,
            active = model.active,
            cmpAddress = model.cmpAddress,
            cmpFax = model.cmpFax,
            custDeftId = model.custDeftId,
            createdAt = model.createdAt,
            createdBy = model.createdBy,
            updatedAt = model.updatedAt,
            updatedBy = model.updatedBy
        )

    /**
     * Exact inverse of fromDbToDomain. A field added to Branch or BranchEntity has to be added to
     * both methods, or a round trip through the database drops it.
     */
    override fun fromDomainToDb(model: Branch): BranchEntity =
        BranchEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            version = model.version,
            cmpName = model.cmpName,
            cmpPhone = model.cmpPhone,
            status = model.status,
            active = model.active,
            cmpAddress = model.cmpAddress,
            cmpFax = model.cmpFax,
            custDeftId = model.custDeftId,
            createdAt = model.createdAt,
            createdBy = model.createdBy,
            updatedAt = model.updatedAt,
            updatedBy = model.updatedBy
        )

    /**
     * A null company name, phone, address or fax is stored as "", so entities built here never
     * hold null in those four fields. The response's active value fills both status and active,
     * noFax feeds cmpFax, and branchDefaultCust feeds custDeftId. Timestamps are parsed with
     * "yyyy-MM-dd HH:mm:ss" and stored as the parsed Date's time in milliseconds.
     */
    override fun fromNetworkToDb(model: BranchResponse.BranchModel): BranchEntity =
        BranchEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            version = model.version,
            cmpName = model.cmpName ?: "",
            cmpPhone = model.cmpPhone ?: "",
            status = model.active,
            active = model.active,
            cmpAddress = model.cmpAddress ?: "",
            cmpFax = model.noFax ?: "",
            custDeftId = model.branchDefaultCust,
            createdAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.createdAt).time,
            createdBy = model.createdBy,
            updatedAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.updatedAt).time,
            updatedBy = model.updatedBy
        )

    /**
     * The newer response uses its own field names (phone, address, fax, custdeft_id), and these
     * are copied without null fallbacks. Its timestamps are parsed with a pattern that has a
     * literal 'T' between date and time, not a space.
     */
    override fun fromNetworkBc3ToDb(model: BranchBc3Model): BranchEntity =
        BranchEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            version = model.version,
            cmpName = model.cmpName,
            cmpPhone = model.phone,
            status = model.active,
            active = model.active,
            cmpAddress = model.address,
            cmpFax = model.fax,
            custDeftId = model.custdeft_id,
            createdAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd'T'HH:mm:ssssss", model.createdAt).time,
            createdBy = model.createdBy,
            updatedAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd'T'HH:mm:ssssss", model.updatedAt).time,
            updatedBy = model.updatedBy
        )

}
