/*
 * Builds a fixed list of sample hosted clips for previews by parsing an embedded JSON array with
 * the shared Gson instance. The list is parsed once, when the top-level value is first
 * initialized, and both preview providers read that same list. The samples differ in file
 * extension, size, status, progress and timezone, so cards can be checked against several shapes
 * of data, including an unfinished clip with zero size and no thumbnail extension.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation.preview_data

import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nexusmobile.utilities.GSON
import com.google.gson.reflect.TypeToken

/**
 * As a raw string, Kotlin leaves backslashes untouched, so "\\" reaches the parser as two
 * characters, which JSON decodes to one backslash in fileLocation. The first clip's fileSize,
 * 9138517273, is above Int's maximum of 2147483647, so it only parses into a field of a wider
 * type. The first entry's null timezone and the fourth entry's null thumbnailExtension also give
 * previews entries whose values are null.
 */
private const val JSON_STRING = """
    [
       {
          "deviceId":169,
          "name":"8 GB Clip",
          "createdDate":"2021-01-07 00:43:12",
          "clipCreator":"system",
          "hostedClipId":22,
          "guid":"3ba8f557-e4fd-45f0-ace0-8506c3ad8df0",
          "clipType":1,
          "fileLocation":"\\",
          "fileExtension":".mp4",
          "fileSize":9138517273,
          "thumbnailExtension":".jpeg",
          "startTime":"2020-12-02 13:40:10",
          "endTime":"2020-12-03 13:40:10",
          "description":"",
          "transcoderId":1,
          "groupId":5,
          "channelName":"ACTi KCM 7311",
          "serverName":"Playback",
          "percentageComplete":100,
          "markAsWritten":true,
          "clipStatus":3,
          "accessLevelId":2,
          "timezone":null
       },
       {
          "deviceId":269,
          "name":"EXE Clip",
          "createdDate":"2021-08-05 15:52:48",
          "clipCreator":"system",
          "hostedClipId":53,
          "guid":"16a93ced-7cd6-4b6a-8292-c3f4a2d6184f",
          "clipType":2,
          "fileLocation":"\\",
          "fileExtension":".exe",
          "fileSize":30572239,
          "thumbnailExtension":".jpeg",
          "startTime":"2021-08-05 15:03:53",
          "endTime":"2021-08-05 15:08:53",
          "description":"lt off",
          "transcoderId":1,
          "groupId":5,
          "channelName":"Canon VB-M42",
          "serverName":"Constant Recording",
          "percentageComplete":100,
          "markAsWritten":true,
          "clipStatus":3,
          "accessLevelId":2,
          "timezone":"America/Detroit"
       },
       {
          "deviceId":270,
          "name":"Incident_2021-08-05_08-04-52",
          "createdDate":"2021-08-05 15:55:35",
          "clipCreator":"system",
          "hostedClipId":54,
          "guid":"bbf786fd-65c9-4666-98ce-12215b5de121",
          "clipType":1,
          "fileLocation":"\\",
          "fileExtension":".mp4",
          "fileSize":30588805,
          "thumbnailExtension":".jpeg",
          "startTime":"2021-08-05 15:04:51",
          "endTime":"2021-08-05 15:09:51",
          "description":"lt on",
          "transcoderId":1,
          "groupId":5,
          "channelName":"Canon VB-M42",
          "serverName":"Constant Recording",
          "percentageComplete":100,
          "markAsWritten":true,
          "clipStatus":3,
          "accessLevelId":2,
          "timezone":"America/Detroit"
       },
       {
          "deviceId":271,
          "name":"Incident_2021-09-03_16-11-15",
          "createdDate":"2021-09-03 23:28:24",
          "clipCreator":"system",
          "hostedClipId":55,
          "guid":"91a905c8-bab7-4045-8562-657ff9f0fd47",
          "clipType":1,
          "fileLocation":"\\",
          "fileExtension":".mp4",
          "fileSize":0,
          "thumbnailExtension":null,
          "startTime":"2021-09-03 23:11:15",
          "endTime":"2021-09-03 23:16:15",
          "description":"test clip",
          "transcoderId":1,
          "groupId":5,
          "channelName":"Canon VB-M42",
          "serverName":"Constant Recording",
          "percentageComplete":78,
          "markAsWritten":false,
          "clipStatus":2,
          "accessLevelId":2,
          "timezone":"America/Los_Angeles"
       },
       {
          "deviceId":272,
          "name":"Incident_2021-09-03_17-46-05",
          "createdDate":"2021-09-04 00:51:06",
          "clipCreator":"system",
          "hostedClipId":56,
          "guid":"5bec9c8c-8c84-4333-ba44-83f66feb5e51",
          "clipType":1,
          "fileLocation":"\\",
          "fileExtension":".mp4",
          "fileSize":4926707,
          "thumbnailExtension":".jpeg",
          "startTime":"2021-09-04 00:46:04",
          "endTime":"2021-09-04 00:51:04",
          "description":"",
          "transcoderId":1,
          "groupId":5,
          "channelName":"Canon VB-M42",
          "serverName":"Constant Recording",
          "percentageComplete":100,
          "markAsWritten":true,
          "clipStatus":3,
          "accessLevelId":2,
          "timezone":"America/Los_Angeles"
       }
    ]
"""

/**
 * The anonymous TypeToken subclass keeps the generic type List<HostedClip>, which erasure would
 * drop from a plain class literal, so Gson builds HostedClip elements instead of untyped maps. If
 * the JSON is malformed, fromJson throws during initialization, which makes later uses of
 * PREVIEW_CLIPS fail, including both providers.
 */
val PREVIEW_CLIPS: List<HostedClip> = GSON.fromJson(
    JSON_STRING,
    object : TypeToken<List<HostedClip>>() {}.type
)
