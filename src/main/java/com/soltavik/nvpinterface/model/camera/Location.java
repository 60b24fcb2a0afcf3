/*
 * Groups camera groups under a location name for the top level of an expandable list. Its child
 * list holds exactly one item, the whole map of groups, so all groups of a location sit under a
 * single child. A filtered map, when set, stands in for the full map in that child without
 * changing it.
 */
package com.soltavik.nvpinterface.model.camera;

import com.soltavik.nvpinterface.utilities.LinkedHashMapExt;
import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public class Location implements Parent<LinkedHashMapExt<Integer, CameraGroup>> {

    private final String name;

    private LinkedHashMapExt<Integer, CameraGroup> cameraGroups = new LinkedHashMapExt<>();
    private LinkedHashMapExt<Integer, CameraGroup> filteredCameraGroups;

    private boolean isListExpanded = false;

    public Location(String name) {
        this.name = name;
    }

    /**
     * Reusing an ID replaces the group but keeps its original position, since the map records an
     * index only for new keys.
     */
    public void addCameraGroup(int cameraGroupID, CameraGroup cameraGroup) {
        this.cameraGroups.put(cameraGroupID, cameraGroup);
    }

    // region Getters
    public String getName() {
        return name;
    }

    public boolean isListExpanded() {
        return isListExpanded;
    }

    public void setListExpanded(boolean listExpanded) {
        isListExpanded = listExpanded;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in this location.
     */
    public LinkedHashMapExt<Integer, CameraGroup> getCameraGroups() {
        return this.cameraGroups;
    }
    // endregion

    public void setFilteredCameraGroups(LinkedHashMapExt<Integer, CameraGroup> filteredCameraGroups) {
        this.filteredCameraGroups = filteredCameraGroups;
    }
    public void clearFilteredCameraGroups() {
        this.filteredCameraGroups = null;
    }

    @Override
    public List<LinkedHashMapExt<Integer, CameraGroup>> getChildList() {
        // Wrap in List because only one child list
        ArrayList<LinkedHashMapExt<Integer, CameraGroup>> childList = new ArrayList<>();
        if (filteredCameraGroups != null) {
            childList.add(filteredCameraGroups);
        } else {
            childList.add(this.cameraGroups);
        }
        return childList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return isListExpanded;
    }
}
