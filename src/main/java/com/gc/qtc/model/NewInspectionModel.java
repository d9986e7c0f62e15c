/*
 * Adds nullable odometer, hours and fuel readings, plus odometer and fuel UOMID values defaulting
 * to zero, to the inherited InspectionPerformed fields.
 */
package com.gc.qtc.model;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.dal.InspectionPerformed;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NewInspectionModel extends InspectionPerformed{
       public Double EquipmentOdometer;
       public Double EquipmentHours;
       public Double EquipmentFuel;
       public int    EquipmentFuelUOMID;
       public int EquipmentOdometerUOMID;
}
