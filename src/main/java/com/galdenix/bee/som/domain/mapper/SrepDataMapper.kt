/*
 * Converts sales-rep records from either of two remote shapes, SrepModel and SrepBc3Model, into
 * the stored SrepEntity, and converts between that entity and the domain Srep. Both network paths
 * read the same ten properties by the same names, so the two sources produce identical rows. The
 * entity and domain conversions copy those values unchanged.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.SrepEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.SrepModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.SrepBc3Model
import com.galdenix.bee.som.domain.model.Srep

object SrepDataMapper : BaseMapper<SrepEntity, Srep, SrepModel, SrepBc3Model>(){
    override fun fromNetworkToDb(model: SrepModel): SrepEntity {
        return SrepEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            cityCode = model.cityCode,
            address = model.address,
            zipCode = model.zipCode,
            phone = model.phone,
            mobile = model.mobile,
            email = model.email,
            active = model.active
        )
    }

    override fun fromNetworkBc3ToDb(model: SrepBc3Model): SrepEntity {
        return SrepEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            cityCode = model.cityCode,
            address = model.address,
            zipCode = model.zipCode,
            phone = model.phone,
            mobile = model.mobile,
            email = model.email,
            active = model.active
        )
    }

    /**
     * These are positional arguments, matched to Srep's parameters by order alone. Reordering the
     * constructor's parameters could silently swap fields that share a type, such as phone and
     * mobile.
     */
    override fun fromDbToDomain(model: SrepEntity): Srep {
        return Srep(
            model.id,
            model.code,
            model.name,
            model.cityCode,
            model.address,
            model.zipCode,
            model.phone,
            model.mobile,
            model.email,
            model.active
        )
    }

    /**
     * Positional as well, so the order here must stay in step with SrepEntity's constructor in the
     * same way.
     */
    override fun fromDomainToDb(model: Srep): SrepEntity {
        return SrepEntity(
            model.id,
            model.code,
            model.name,
            model.cityCode,
            model.address,
            model.zipCode,
            model.phone,
            model.mobile,
            model.email,
            model.active
        )
    }
}
