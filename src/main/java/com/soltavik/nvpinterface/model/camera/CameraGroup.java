/*
 * Holds one named group of cameras, keyed by camera ID in insertion order, and serves it as a
 * parent row of an expandable list. Readers get copies: getCameras and getCamera build new Camera
 * objects from the stored ones. An optional filtered map, set and cleared by the caller, replaces
 * the full map in getChildList without changing it, while the count, lookups and indexes keep
 * using the full map.
 */
package com.soltavik.nvpinterface.model.camera;

import com.soltavik.nvpinterface.utilities.LinkedHashMapExt;
import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public class CameraGroup implements Parent<Camera> {

    private final int ID;
    private final String name;
    /**
     * Fixed at false, so getIsCustom always reports false.
     */
    private final boolean isCustom = false;
    private final Object cameraLock = new Object();

    private final LinkedHashMapExt<Integer, Camera> cameras;
    private LinkedHashMapExt<Integer, Camera> filteredCameras;

    private boolean isListExpanded = false;

    /**
     * A null name is stored as the text "null". The cameras map is kept as given rather than
     * rebuilt.
     */
    public CameraGroup(int ID, String name, LinkedHashMapExt<Integer, Camera> cameras, boolean shouldExpandList) {
        this.name = name == null ? "null" : name;
        this.ID = ID;
        this.cameras = cameras;
        this.isListExpanded = shouldExpandList;
    }

    /**
     * Goes through getCameras, so the new group gets its own map of new Camera objects, and it
     * starts with no filtered map.
     */
    public CameraGroup(CameraGroup clone) {
        this(clone.getID(), clone.getName(), clone.getCameras(), clone.isListExpanded());
    }

    // region Getters
    public int getID() {
        return ID;
    }
    public String getName() {
        return name;
    }
    public boolean getIsCustom() { return isCustom; }
    public boolean isListExpanded() {
        return isListExpanded;
    }
    public void setListExpanded(boolean isListExpanded) {
        this.isListExpanded = isListExpanded;
    }
    public int getNumCameras() {
        return cameras.size();
    }
    // endregion

    public LinkedHashMapExt<Integer, Camera> getCameras() {
        // The lock keeps this copy loop from overlapping other getCameras calls; keys of the
        // returned map come from each camera's getID, not from the stored keys.
        synchronized (cameraLock) {
            LinkedHashMapExt<Integer, Camera> camerasToReturn = new LinkedHashMapExt<>();
            for (Camera camera : cameras.values()) {
                camerasToReturn.put(camera.getID(), new Camera(camera));
            }
            return camerasToReturn;
        }
    }

    public Camera getCamera(int cameraID) {
        if (cameras.containsKey(cameraID)) {
            return new Camera(cameras.get(cameraID));
        }
        return null; // invalid key error
    }

    public void setFilteredCameras(LinkedHashMapExt<Integer, Camera> filteredCameras) {
        this.filteredCameras = filteredCameras;
    }
    public void clearFilteredCameras() {
        this.filteredCameras = null;
    }

    /**
     * Position in the full map's insertion order, or -1 if the ID was never added; a filter does
     * not change it.
     */
    public int getCameraIndex(int cameraID) {
        return cameras.getIndex(cameraID);
    }

    @Override
    public List<Camera> getChildList() {
        if (filteredCameras != null) {
            return new ArrayList<Camera>(this.filteredCameras.values());
        } else {
            return new ArrayList<Camera>(this.cameras.values());
        }
    }

    @Override
    public boolean isInitiallyExpanded() {
        return isListExpanded;
    }
}
