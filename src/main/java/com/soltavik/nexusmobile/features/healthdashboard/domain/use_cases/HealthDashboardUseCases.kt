/*
 * Groups the dashboard's observe and request use cases into one injectable holder.
 */
package com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases

data class HealthDashboardUseCases(
    val getServerInfoList: GetServerInfoListUseCase,
    val requestServerInfoList: RequestServerInfoListUseCase
)
