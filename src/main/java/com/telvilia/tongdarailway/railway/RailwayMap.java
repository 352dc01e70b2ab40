/*
 * Holds one region's planned stations, keeping the list it is given rather than a copy.
 */
package com.telvilia.tongdarailway.railway;

import com.telvilia.tongdarailway.railway.planner.StationPlanner;

import java.util.List;

/** The planned railway of one region. */
public class RailwayMap {
    public final List<StationPlanner.StationGenInfo> stations;

    public RailwayMap(List<StationPlanner.StationGenInfo> stations) {
        this.stations = stations;
    }
}
