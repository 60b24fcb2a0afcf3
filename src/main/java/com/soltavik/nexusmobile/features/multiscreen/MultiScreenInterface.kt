package com.soltavik.nexusmobile.features.multiscreen

enum class MultiScreenInterface(val rows: Int, val columns: Int) {
    TWO_BY_ONE(2, 1),
    FOUR_BY_TWO(4, 2);

    /**
     * Set in the companion init, since an entry can't reference a later entry while it is being
     * constructed.
     */
    lateinit var next: MultiScreenInterface
        private set

    companion object {
        // Linked once all entries exist, so each layout toggles to the other
        init {
            TWO_BY_ONE.next = FOUR_BY_TWO
            FOUR_BY_TWO.next = TWO_BY_ONE
        }
    }
}
