/*
 * Derives a LiveData map from hardware ID to an EmsWrapper holding name and IP, rebuilt whenever
 * the EMS list emits.
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.use_cases

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.soltavik.emsinterface.model.ems.EmsRepository
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.EmsWrapper

class GetHardwareIdEmsMapUseCase(
    private val repository: EmsRepository
) {
    operator fun invoke(): LiveData<Map<String, EmsWrapper>> = repository.emsList.map {
        // If two entries share a hardware ID, the later one wins.
        it.associate { ems ->
            ems.hardwareId to EmsWrapper(ems.name, ems.ip)
        }
    }
}
