/*
 * Declares the four conversions each mapper supplies between two network shapes, the database row
 * and the domain model.
 */
package com.galdenix.bee.som.domain.mapper

abstract class BaseMapper <Db : Any, Domain, Network, NetworkBC3> {
    abstract fun fromNetworkToDb(model: Network): Db
    abstract fun fromNetworkBc3ToDb(model: NetworkBC3): Db
    abstract fun fromDbToDomain(model: Db): Domain
    abstract fun fromDomainToDb(model: Domain): Db
}
