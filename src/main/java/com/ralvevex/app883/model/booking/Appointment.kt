/*
 * Gson-read appointment settings with staff, the gap between appointments and a group flag,
 * Parcelable via @Parcelize. The JSON key duration fills serviceDuration.
 */
package com.ralvevex.app883.model.booking

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Appointment(@SerializedName("staffs") val staffs: List<Staff>,
                       @SerializedName("timeBetweenAppointments") val timeBetweenAppointments: Int,
                       @SerializedName("isGroupAppointment") val isGroupAppointment: Boolean,
                       @SerializedName("duration") val serviceDuration: Int) : Parcelable
