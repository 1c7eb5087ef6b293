/*
 * Builds a list of business partners: it loads either the recommended list or a search result,
 * sets each one's coordinate, and drops distant partners when there is no query. It then fills in
 * addresses, contacts, accounts, price level and due days, sorts by distance from the given
 * position, and removes repeated ids. Coordinates must be set before the distance filter and sort
 * read them. The flow emits loading, then one success, and runs on the IO dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.bp

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.Utils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRekomBpUseCase @Inject constructor(
    private val bpRepository: BpRepository,
    private val bpAddrRepository: BpAddrRepository,
    private val bpAccRepository: BpAccRepository,
    private val bpContRepository: BpContRepository,
    private val priceLvlRepository: PriceLvlRepository,
) {
    operator fun invoke(
        query: String = "",
        mLat: Double?,
        mLong: Double?,
        idx: Int = -1
    ): Flow<Resource<List<Bp>>> = flow {
        emit(Resource.loading())

        // Each first() takes the current snapshot of a repository flow rather than following later
        // updates.
        var rekomBPs: List<Bp> =
            if (query.isEmpty()) { bpRepository.getListRekomBp().first() } else { bpRepository.getBpList(query = query, idx = idx).first() }

        // The mapped list is discarded; this pass only assigns coordinate on each Bp in place.
        rekomBPs.map { bp ->
             bp.coordinate = when (RetrofitClient.BC_TYPE) {
                 BCType.BC_2 -> {
                     bp.coordinate
                 } else -> {
                     // Outside BC_2 the coordinate comes from the partner's first address, or null
                     // if it has none; a null id throws here.
                     bpAddrRepository.getBpAddrByBp(bp.id!!).first().firstOrNull()?.coordinate
                 }
             }

        }

        val lLatLng = if (mLat != null && mLong != null) LatLng(mLat, mLong) else null
        val finalListBp = rekomBPs.filter {
            // Only an empty query filters: a partner is dropped when no position was given or it
            // lies 50 metres or more away, so an empty query with a null mLat yields an empty
            // list.
            !(query.isEmpty() && ( lLatLng == null || SphericalUtil.computeDistanceBetween(lLatLng,
                LatLng(
                    Utils.parseLat(it.coordinate),
                    Utils.parseLong(it.coordinate)
                )
            ) >= 50 ))
        }.map {

            // This account record is read once and reused for both due-day fields.
            val b = bpAccRepository.getBpAccByBpCrc(it.id!!).first()

            it.bpAddrList = bpAddrRepository.getBpAddrByBp(it.id!!).first()
            it.bpCont = bpContRepository.getBpContByBp(it.id!!).first()
            it.bpAccList = bpAccRepository.getDefaultBpAccByBp(it.id!!).first()
            it.priceLvl =
                priceLvlRepository.getPrcLvlByName(it.prclvlId).first().data

            /* get due days from either the bp itself or from bpAcc depending on BC Version */
            it.arDueDays = when (RetrofitClient.BC_TYPE) {
                BCType.BC_2 -> {
                    it.arDueDays
                } else -> {
                   if (b != null) {
                       b.arDueDays?.toString() ?: "0"
                } else {
                    "0"
                }
            }
            }


            it.apDueDays = when (RetrofitClient.BC_TYPE) {
                BCType.BC_2 -> {
                    it.apDueDays
                } else -> {
                   if (b != null) {
                       b.apDueDays?.toString() ?: "0"
                } else {
                    "0"
                }
            }
            }

            return@map it
        }.sortedWith { o1, o2 ->
            var bpDist1 = 0.0
            var bpDist2 = 0.0

            // Without a position both distances stay 0.0, so every pair compares equal and the
            // stable sort keeps repository order.
            if (lLatLng != null) {
                bpDist1 = SphericalUtil.computeDistanceBetween(lLatLng,
                    LatLng(
                        Utils.parseLat(o1.coordinate),
                        Utils.parseLong(o1.coordinate)
                    )
                )
            }
            println(bpDist1)

            if (lLatLng != null) {
                bpDist2 = SphericalUtil.computeDistanceBetween(lLatLng,
                    LatLng(
                        Utils.parseLat(o2.coordinate),
                        Utils.parseLong(o2.coordinate)
                    )
                )
            }

            println(bpDist2)
            // Ascending comparison, so the nearest partner comes first.
            compareValues(bpDist1, bpDist2)
        }

        //filtering duplicate bps
        val filteredListBp =
            finalListBp.distinctBy { it.id }

        // distinctBy keeps the first Bp for each id, so after sorting the nearest copy is the one
        // kept.
        emit(Resource.success(filteredListBp))
    }.flowOn(Dispatchers.IO)


}
