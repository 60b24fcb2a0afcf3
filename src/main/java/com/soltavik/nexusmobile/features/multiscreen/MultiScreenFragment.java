/*
 * Shows a grid of camera video sessions held by the injected SessionHandler, one cell for each of
 * SessionHandler.MAX_VIDEO_SESSIONS slots, and lets the user drag a cell to reorder the slots or
 * drop it on a pop-up trash bar to remove its session. The root view is built once and cached, and
 * the grid's column count and row-based cell height follow the ViewModel's MultiScreenInterface.
 * While resumed, the fragment is the handler's list-update delegate and turns those callbacks into
 * adapter change notifications on the UI thread. Each VideoHolder becomes its session's frame
 * delegate when bound and draws frames, heartbeats, audio and reconnect state; recycling a holder
 * clears that delegate again.
 */
package com.soltavik.nexusmobile.features.multiscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.databinding.FragmentMultiScreenBinding;
import com.soltavik.nexusmobile.databinding.PipVideoLayoutBinding;
import com.soltavik.nexusmobile.features.multiscreen.views.presentation.ViewsDialogFragment;
import com.soltavik.nexusmobile.features.tabfragment.TabFragmentDirections;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;
import com.soltavik.nexusmobile.utilities.NexusMobileUIUtility;
import com.soltavik.nvpinterface.model.camera.Camera;
import com.soltavik.nvpinterface.model.containers.VideoFrame;
import com.soltavik.nvpinterface.model.sessions.VideoSession;
import com.soltavik.nvpinterface.utilities.Interfaces;
import com.soltavik.nvpinterface.utilities.Logger;
import com.soltavik.nvpinterface.utilities.UIUtility;
import com.soltavik.utilities.ExtensionsKt;

import java.time.LocalDateTime;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects the two repository fields before onCreate finishes. The fragment keeps its view
 * hierarchy across view re-creations, so every setup step is guarded to run only once.
 */
@AndroidEntryPoint
public class MultiScreenFragment extends Hilt_MultiScreenFragment implements Interfaces.VideoSessionListUpdateDelegate {

    /**
     * Extra margin in screen pixels added above and below the trash icon's vertical span. For
     * example, an icon whose top is at y=2000 and whose height is 100 gives a drop band of
     * 1850..2250.
     */
    private static final int GARBAGE_PADDING_RANGE = 150;

    private FragmentMultiScreenBinding m_Binding;
    private MultiScreenViewModel m_ViewModel = null;
    private GridLayoutManager m_GridLayoutManager;
    /**
     * Cached root view. Once it is set, onCreateView returns it unchanged, so the binding, the
     * trash popup and the touch helper are created only once.
     */
    private View m_CurrentView = null;
    private VideoAdapter m_VideoAdapter;
    /**
     * Pop-up bar shown at the bottom of the screen while a cell is being dragged. It is sized and
     * shown lazily from onChildDraw.
     */
    private PopupWindow m_GarbageBar;
    private ImageView m_GarbageIcon;

    @Inject
    SessionHandler m_SessionHandler;
    @Inject
    PreferenceRepository m_PreferenceRepository;

    private DialogFragment m_ViewsDialogFragment;
    /**
     * Guards the one-time wiring in onViewCreated, which can run again because the cached root is
     * handed back on later onCreateView calls.
     */
    private Boolean m_ViewCreated = false;
    /**
     * Read once when the view is first built. Every holder created afterwards applies this value,
     * so a later preference change does not reach this grid.
     */
    private boolean m_MaintainAspectRatio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModel is scoped to this fragment, so its first-time flag and layout choice
        // outlive the cached view.
        m_ViewModel = new ViewModelProvider(this).get(MultiScreenViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (m_CurrentView == null) {
            m_Binding = FragmentMultiScreenBinding.inflate(inflater, container, false);
            // The content view is inflated with the container only for its layout params and is
            // not attached. The PopupWindow gets its real size just before it is first shown.
            m_GarbageBar = new PopupWindow(inflater.inflate(R.layout.popout_trash_bar, container, false));
            m_GarbageBar.setAnimationStyle(R.style.SlideUpAnimation);
            m_GarbageIcon = m_GarbageBar.getContentView().findViewById(R.id.garbage_bar_icon);
            RecyclerView.ItemAnimator itemAnimator = m_Binding.recyclerViewVideoSessions.getItemAnimator();

            // Drag-only touch handling. Each move reorders the handler's sessions, and releasing a
            // cell over the trash icon removes that slot's session.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Only the drag action state gets direction flags, so no swipe is ever enabled
                    // and onSwiped stays empty.
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP |
                            ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                }

                // Moves a session between slots by swapping adjacent pairs, so the slots in
                // between shift by one. For example, dragging from 1 to 3 calls swap(1,2) and then
                // swap(2,3): the dragged session lands in slot 3 and the old 2 and 3 move to 1 and
                // 2. Moving upward walks the other way.
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();

                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            m_SessionHandler.swapVideoSessions(i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            m_SessionHandler.swapVideoSessions(i, i - 1);
                        }
                    }
                    // A single move notification animates the dragged cell, instead of one
                    // notification per intermediate swap.
                    m_VideoAdapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }

                // Runs on every drag frame while the finger is down (isCurrentlyActive true), and
                // then again while the released cell settles (false). The garbage bar's visibility
                // carries the drag state between those calls.
                @Override
                public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                    //Location of dragged item
                    int[] draggedItemLocation = new int[2];
                    //Location of garbage icon
                    int[] garbageLocation = new int[2];
                    //if the dragging item is over the garbage icon + some padding space for better feel
                    //we consider it being over the garbage
                    boolean isOverGarbage = false;
                    viewHolder.itemView.getLocationOnScreen(draggedItemLocation);
                    m_GarbageIcon.getLocationOnScreen(garbageLocation);

                    // Only the vertical centre of the dragged cell is compared with the icon's
                    // padded vertical band. The horizontal position is ignored, so any column
                    // counts as over the trash.
                    int middlePositionOfDraggedItem = draggedItemLocation[1] + (viewHolder.itemView.getHeight() / 2);
                    int topGarbageY = garbageLocation[1] - GARBAGE_PADDING_RANGE;
                    int bottomGarbageY = garbageLocation[1] + m_GarbageIcon.getHeight() + GARBAGE_PADDING_RANGE;

                    if (middlePositionOfDraggedItem >= topGarbageY && middlePositionOfDraggedItem <= bottomGarbageY) {
                        isOverGarbage = true;
                    }
                    if (isCurrentlyActive) {
                        // On the first active frame the bar is sized to the root's width and the
                        // toolbar's height, shown at the bottom, and the icon starts pulsing.
                        if (!m_GarbageBar.isShowing()) {
                            m_GarbageBar.setWidth(m_Binding.getRoot().getWidth());
                            m_GarbageBar.setHeight(m_Binding.toolbarMultiScreen.getHeight());
                            m_GarbageBar.showAtLocation(m_Binding.getRoot(), Gravity.BOTTOM, 0, 0);
                            m_GarbageIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.image_view_pulse));
                        }
                        // Highlights both the trash icon and the dragged cell's overlay while the
                        // cell's centre is inside the drop band, and clears both once it leaves.
                        if (isOverGarbage) {
                            m_GarbageIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_circle_activated));
                            viewHolder.itemView.findViewById(R.id.trash_activated_color_overlay).setVisibility(View.VISIBLE);
                        } else {
                            m_GarbageIcon.setBackground(null);
                            viewHolder.itemView.findViewById(R.id.trash_activated_color_overlay).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // isShowing is read before dismiss, so only the first inactive frame after
                        // a real drag can delete. Later settle frames find the bar already hidden
                        // and leave the slot alone.
                        boolean wasDragging = m_GarbageBar.isShowing();
                        m_GarbageBar.dismiss();
                        viewHolder.itemView.findViewById(R.id.trash_activated_color_overlay).setVisibility(View.INVISIBLE);
                        if (isOverGarbage && wasDragging)
                            m_SessionHandler.removeVideoSession(viewHolder.getAdapterPosition());
                    }
                    // The superclass call applies the dX/dY translation that makes the cell follow
                    // the finger.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            });

            itemTouchHelper.attachToRecyclerView(m_Binding.recyclerViewVideoSessions);
            // Turning off change animations lets the many notifyItemChanged calls from the
            // delegate callbacks rebind a cell in place, without a cross-fade.
            if (itemAnimator instanceof SimpleItemAnimator) {
                SimpleItemAnimator ia = (SimpleItemAnimator) itemAnimator;
                ia.setSupportsChangeAnimations(false);
            }

            // Open the drawer on first time loading
            if (m_ViewModel.getFirstTimeLoading()) {
                // The flag is cleared before opening the drawer, so it opens only once for the
                // lifetime of this ViewModel.
                m_ViewModel.setFirstTimeLoading(false);
                requireMainActivity().openDrawer();
            }

            // Disable device auto lock while this page is loaded
            m_Binding.getRoot().setKeepScreenOn(true);

            m_MaintainAspectRatio = m_PreferenceRepository.getMaintainAspectRatio();

            m_CurrentView = m_Binding.getRoot();
        }

        return m_CurrentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observers are tied to the view lifecycle. LiveData delivers only once that lifecycle
        // reaches STARTED, which is after the adapter and layout manager below exist, so
        // setMultiScreenInterface can use them.
        m_ViewModel.getMultiScreenInterface().observe(getViewLifecycleOwner(), this::setMultiScreenInterface);
        m_ViewModel.getMultiScreenInterfaceButtonIcon().observe(getViewLifecycleOwner(), id -> {
            Drawable drawable = ContextCompat.getDrawable(requireContext(), id);
            m_Binding.buttonToggleMultiScreenInterface.setImageDrawable(drawable);
        });

        m_Binding.buttonToggleMultiScreenInterface.setOnClickListener(v -> {
            m_ViewModel.toggleMultiScreenInterface();
        });

        // only initialize the Views when the Fragment's View is being created for the first time
        if (!m_ViewCreated) {
            m_Binding.toolbarMultiScreen.setNavigationOnClickListener(v -> {
                requireMainActivity().toggleDrawer();
            });
            // Both menu resources are inflated into the same toolbar menu, so
            // onOptionsItemSelected must handle items from either one.
            m_Binding.toolbarMultiScreen.inflateMenu(R.menu.fragment_multi_screen);
            m_Binding.toolbarMultiScreen.inflateMenu(R.menu.general_menu_items);
            m_Binding.toolbarMultiScreen.setOnMenuItemClickListener(this::onOptionsItemSelected);
            // Hosted-clip availability is checked only once, during the first view setup.
            if (!m_SessionHandler.getInfoSession().hostedClipsAvailable())
                m_Binding.toolbarMultiScreen.getMenu().findItem(R.id.menu_item_hosted_clips).setVisible(false);

            m_Binding.buttonOpenViews.setOnClickListener(v -> {
                // Creates and shows a new dialog only when none exists or the last one is no
                // longer visible, so repeated taps do not stack dialogs.
                if (m_ViewsDialogFragment == null || !m_ViewsDialogFragment.isVisible()) {
                    m_ViewsDialogFragment = new ViewsDialogFragment();
                    m_ViewsDialogFragment.show(getParentFragmentManager(), m_ViewsDialogFragment.getClass().getName());
                }
            });

            MultiScreenInterface multiScreenInterface = m_ViewModel.getMultiScreenInterface().getValue();
            // The RecyclerView has usually not been laid out yet, so this starting height is
            // typically 0. The layout listener below supplies the real height, and
            // onBindViewHolder clamps negative cell heights meanwhile.
            m_VideoAdapter = new VideoAdapter(m_Binding.recyclerViewVideoSessions.getHeight(), multiScreenInterface);
            m_GridLayoutManager = new GridLayoutManager(requireContext(), multiScreenInterface.getColumns());
            m_Binding.recyclerViewVideoSessions.setAdapter(m_VideoAdapter);
            m_Binding.recyclerViewVideoSessions.setLayoutManager(m_GridLayoutManager);

            // this will update the VideoAdapter's height property every time the RecyclerView's
            // height changes (for example: when the actionBar is removed), forcing the items to
            // adjust their size and fill the available space
            m_Binding.recyclerViewVideoSessions.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                // Height is taken from the new top and bottom bounds. A change triggers a full
                // rebind through setHeight, so each cell's height is recomputed.
                int height = Math.abs(top - bottom);
                if (m_VideoAdapter.getHeight() != height)
                    m_VideoAdapter.setHeight(height);
            });

            m_ViewCreated = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering stops list-update callbacks while the fragment is not in front, and any
        // open views dialog is closed with it.
        m_SessionHandler.setVideoSessionListUpdateDelegate(null);

        if (m_ViewsDialogFragment != null)
            m_ViewsDialogFragment.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        m_SessionHandler.setVideoSessionListUpdateDelegate(this);

        // Rebinds every cell after re-registering, because list changes made while paused were not
        // forwarded to the adapter.
        m_VideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Dismisses a trash bar left showing by an interrupted drag, so the popup does not outlive
        // the view it was anchored to.
        if (m_GarbageBar != null && m_GarbageBar.isShowing()) {
            m_GarbageBar.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes toolbar menu clicks. Navigation uses TabFragmentDirections actions, and
        // "disconnect all" and "log out" are delegated to the session handler and the main
        // activity.
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_hosted_clips) {
            TabFragmentDirections.ActionTabFragmentToHostedClipsFragment directions = TabFragmentDirections.actionTabFragmentToHostedClipsFragment();
            NavHostFragment.findNavController(MultiScreenFragment.this).navigate(directions);
        } else if (itemId == R.id.menu_item_disconnect_all) {
            m_SessionHandler.removeAllVideoSessions();
        } else if (itemId == R.id.menu_item_settings) {
            NavDirections directions = TabFragmentDirections.actionTabFragmentToNavGraphSettings();
            NavHostFragment.findNavController(MultiScreenFragment.this).navigate(directions);
        } else if (itemId == R.id.menu_item_support_information) {
            NavDirections directions = TabFragmentDirections.actionTabFragmentToSupportInfoFragment();
            NavHostFragment.findNavController(MultiScreenFragment.this).navigate(directions);
        } else if (itemId == R.id.menu_item_log_out) {
            requireMainActivity().logout();
        } else {
            // Any id without a branch here throws, so each item added to either inflated menu
            // needs its own case.
            throw new IllegalStateException("Unexpected value: " + itemId);
        }
        return super.onOptionsItemSelected(item);
    }

    // VideoSessionListUpdateDelegate Implementation

    @Override
    public void notifyVideoSessionAdded(int position) {
        // The grid always has MAX_VIDEO_SESSIONS cells, so adding a session changes a slot's
        // content rather than the item count. That is why a change notification is sent, posted to
        // the UI thread so the adapter is touched only there.
        if (m_VideoAdapter != null) {
            requireActivity().runOnUiThread(() -> m_VideoAdapter.notifyItemChanged(position));
        }
    }

    @Override
    public void notifyVideoSessionRemoved(int position) {
        // Removal empties the slot without shrinking the list, so the cell is rebound and shows
        // the no-camera overlay.
        if (m_VideoAdapter != null) {
            requireActivity().runOnUiThread(() -> m_VideoAdapter.notifyItemChanged(position));
        }
    }

    @Override
    public void notifyVideoSessionsSwapped(int positionOne, int positionTwo) {
        if (m_VideoAdapter != null) {
            // Both slots are rebound inside one posted runnable, so they refresh together.
            requireActivity().runOnUiThread(() -> {
                m_VideoAdapter.notifyItemChanged(positionOne);
                m_VideoAdapter.notifyItemChanged(positionTwo);
            });
        }
    }

    /**
     * Applies a layout choice from the ViewModel. The adapter's rows drive cell height and the
     * columns become the span count. Both are identity- or value-checked so an unchanged choice
     * causes no rebind or relayout.
     */
    private void setMultiScreenInterface(MultiScreenInterface multiScreenInterface) {
        if (m_VideoAdapter.getMultiScreenInterface() != multiScreenInterface)
            m_VideoAdapter.setMultiScreenInterface(multiScreenInterface);

        if (m_GridLayoutManager.getSpanCount() != multiScreenInterface.getColumns())
            m_GridLayoutManager.setSpanCount(multiScreenInterface.getColumns());
    }

    /**
     * One grid cell. It shows a single session's frames and status and turns taps into navigation,
     * reconnect or snapshot requests. All UI updates from the session's callbacks are posted to
     * the activity's UI thread.
     */
    private class VideoHolder extends RecyclerView.ViewHolder implements Interfaces.VideoSessionFrameDelegate, View.OnTouchListener {

        private VideoSession m_VideoSession;
        private final PipVideoLayoutBinding m_Binding;
        /**
         * Set when a snapshot is requested and cleared by handleSnapshotImage or a rebind, so a
         * second double tap does not send another request while one is pending.
         */
        private boolean m_IsWaitingForSnapshot;
        /**
         * Set true on the first displayed frame and false on a timeout or rebind. Double-tap
         * snapshots are accepted only while it is true.
         */
        private boolean m_IsConnected = false;

        private final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                handleSnapshotDoubleTap();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Once the reconnect count has reached the handler's maximum, a tap shows the
                // spinner and restarts reconnection. Otherwise the tap selects this session and
                // opens the single-screen view. With a maximum of 3, a count of 3 restarts and a
                // count of 1 navigates. Empty slots ignore taps.
                if (m_VideoSession != null) {
                    int numReconnects = m_VideoSession.getNumReconnectAttempts();
                    if (numReconnects >= m_SessionHandler.getInfoSession().getMaxNumberOfReconnects()) {
                        m_Binding.overlayCameraDisconnected.imageCameraDisconnected.setVisibility(View.GONE);
                        m_Binding.overlayCameraDisconnected.progressBarCameraReconnecting.setVisibility(View.VISIBLE);
                        m_Binding.overlayCameraDisconnected.textCameraDisconnected.setVisibility(View.GONE);
                        m_VideoSession.restartReconnectProcess();
                    } else {
                        m_SessionHandler.setSelectedVideoSession(m_VideoSession);
                        NavDirections directions = TabFragmentDirections.actionTabFragmentToSingleScreenTabFragment();
                        FragmentKt.findNavController(MultiScreenFragment.this).navigate(directions);
                    }
                }
                return super.onSingleTapConfirmed(e);
            }
        });

        public VideoHolder(PipVideoLayoutBinding binding) {
            super(binding.getRoot());
            m_Binding = binding;
            // The aspect-ratio setting is applied once per holder, because holders are reused
            // across slots.
            ExtensionsKt.setMaintainAspectRatio(m_Binding.videoFeedItemImageView, m_MaintainAspectRatio);
            m_IsWaitingForSnapshot = false;

            // Grid cells use a smaller title and hide the time and speed fields.
            m_Binding.cameraInfoBar.videoFeedItemTitle.setTextSize(12);
            m_Binding.cameraInfoBar.videoFeedItemTime.setVisibility(View.GONE);
            m_Binding.cameraInfoBar.videoFeedItemSpeed.setVisibility(View.GONE);
            // onTouch feeds every event to the gesture detector and returns true, so the detector
            // receives complete tap sequences for this cell.
            itemView.setOnTouchListener(this);
        }

        @Override
        public int getViewSize() {
            // Reports the cell's current pixel width through the frame-delegate interface.
            return itemView.getWidth();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return true;
        }

        // VideoSessionFrameDelegate implementation
        @Override
        public void handleFrame(final Bitmap bm, final LocalDateTime date) {
            Activity activity = getActivity();
            if (activity != null) {
                // The drawable is built on the calling thread. Only the view update is posted, and
                // the frame's timestamp is not used.
                Drawable drawable = new BitmapDrawable(getResources(), bm);

                // When bindVideoSession calls this on the UI thread, runOnUiThread runs the update
                // at once, so the buffered frame appears during the bind.
                activity.runOnUiThread(() -> {
                    // make sure the m_VideoSession is still valid (if handleFrame was in the process of
                    // being posted in the main queue... and the user scrolled down to reset the video session
                    // lastFrame m_VideoSession would have been null
                    if (m_VideoSession != null) {
                        m_IsConnected = true;
                        m_Binding.videoFeedItemImageView.setImageDrawable(drawable);
                        // The first frame after a timeout also clears the reconnect overlay and
                        // sets the camera state to CONNECTED.
                        handleConnectedToCamera();
                    }
                });
            } else {
                Logger.log("Was not able to handle incoming frame due to the context (fragment) being null", Logger.LogType.INVALID);
            }
        }

        @Override
        public void handleHeartbeat() {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (m_VideoSession != null) {
                        // Each heartbeat restarts a fade in and out on the live indicator.
                        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.state_indicator_fade_in_out);
                        m_Binding.cameraInfoBar.livePlaybackIndicatorIcon.startAnimation(anim);
                    }
                });
            } else {
                Logger.log("Was not able to update the heartbeat due to the context (fragment) being null", Logger.LogType.INVALID);
            }
        }

        @Override
        public void handleConnectionTimeout(int reconnectNumber) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    this.m_IsConnected = false;
                    int maxReconnects = m_SessionHandler.getInfoSession().getMaxNumberOfReconnects();

                    // Below the maximum, the reconnecting overlay shows the attempt number.
                    // Otherwise the failed overlay shows the maximum. With a maximum of 3,
                    // attempts 1 and 2 show "reconnecting", and 3 shows "failed".
                    if (reconnectNumber < maxReconnects) {
                        handleAttemptingToConnectToCamera(reconnectNumber);
                    } else {
                        handleDisconnectedFromCamera(maxReconnects);
                    }
                });
            } else {
                Logger.log("Was not able to handle connection timeout to getActivity() returning null", Logger.LogType.INVALID);
            }
        }

        @Override
        public void handleDatesReady() {
            // do nothing (not relevant to the multi-screen view)
        }

        @Override
        public void handleTimelineSegmentsUpdated() {
            // do nothing (not relevant to the multi-screen view)
        }

        @Override
        public void handleReceivedAudio() {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (m_VideoSession != null) {
                        // show the audio is playing indicator
                        m_Binding.cameraInfoBar.audioPlayingIndicator.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                Logger.log("Attempted to display the audio received indicator but the activity was null", Logger.LogType.INVALID);
            }
        }

        @Override
        public void handleAudioTimeout() {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (m_VideoSession != null) {
                        m_Binding.cameraInfoBar.audioPlayingIndicator.setVisibility(View.GONE);
                    }
                });
            } else {
                Logger.log("Attempted to hide the audio received indicator but the activity was null", Logger.LogType.INVALID);
            }
        }

        @Override
        public void handleSnapshotImage() {
            // we're no longer waiting for the snapshot
            m_IsWaitingForSnapshot = false;
        }

        public VideoSession getVideoSession() {
            return m_VideoSession;
        }

        /**
         * Reuses this holder for another slot. The visual and flag state left from the previous
         * camera is reset first, so nothing stale shows before the new session's state is applied.
         */
        public void bindVideoSession(VideoSession videoSession) {
            m_VideoSession = videoSession;

            // clear anything that was happening with the previous camera
            m_Binding.cameraInfoBar.livePlaybackIndicatorIcon.clearAnimation();
            m_Binding.videoFeedItemImageView.setImageDrawable(null);
            m_Binding.cameraInfoBar.audioPlayingIndicator.setVisibility(View.GONE);
            m_IsConnected = false;
            m_IsWaitingForSnapshot = false;
            hideDisconnectedOverlay();

            if (m_VideoSession == null) {
                // A null session means an empty slot, which shows the no-camera overlay and
                // registers no delegate.
                m_Binding.overlayNoCamera.setVisibility(View.VISIBLE);
            } else {
                m_Binding.overlayNoCamera.setVisibility(View.GONE);
                // From here the session pushes frames, heartbeats, audio and timeouts to this
                // holder until onViewRecycled clears the delegate.
                m_VideoSession.setFrameDelegate(this);

                updateStatusIcons();

                // if we had a frame in the buffer: call handleFrame so it gets displayed
                VideoFrame videoFrame = m_VideoSession.getMediaPlayer().getLastReceivedVideoFrame();
                if (videoFrame != null) {
                    handleFrame(videoFrame.bitmap, videoFrame.frameTime);
                } else {
                    // no frame in the buffer
                    if (m_VideoSession.getNumReconnectAttempts() == 0) {
                        // this is the first connection attempt: show progress bar
                        showProgressBar();
                    } else {
                        // we had at least one reconnect attempt: update display
                        handleConnectionTimeout(m_VideoSession.getNumReconnectAttempts());
                    }
                }

                // set the camera name
                String cameraName = m_VideoSession.getCamera().getName();
                m_Binding.cameraInfoBar.videoFeedItemTitle.setText(cameraName);
            }
        }

        private void handleSnapshotDoubleTap() {
            // A request is sent only while frames are arriving and no earlier request is pending.
            // The fade animation and the progress toast confirm the double tap.
            if (m_IsConnected && !m_IsWaitingForSnapshot) {
                if (m_VideoSession != null) {
                    m_VideoSession.sendGetSnapshotRequest();

                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.snapshot_fade_in);
                    m_Binding.videoFeedItemImageView.startAnimation(anim);

                    m_IsWaitingForSnapshot = true;

                    UIUtility.displayToast(R.string.save_snapshot_progress_message, false, 0);
                } else {
                    UIUtility.displayToast(R.string.save_snapshot_error_requesting_message, false, 0);
                }
            }
        }

        private void handleConnectedToCamera() {
            // The camera's state is written before the icons are refreshed, so the icons show the
            // new state. The same order is used in the two handlers below.
            setCameraStatus(Camera.ConnectionState.CONNECTED);
            hideDisconnectedOverlay();
            updateStatusIcons();
        }

        private void handleAttemptingToConnectToCamera(int numReconnects) {
            setCameraStatus(Camera.ConnectionState.ATTEMPTING_TO_CONNECT);
            showReconnectingOverlay(numReconnects);
            updateStatusIcons();
        }

        private void handleDisconnectedFromCamera(int maxReconnectAttempts) {
            setCameraStatus(Camera.ConnectionState.DISCONNECTED);
            showFailedToConnectOverlay(maxReconnectAttempts);
            updateStatusIcons();
        }

        private void showReconnectingOverlay(int reconnectNumber) {
            // Shows the spinner and the attempt text but hides the disconnected image, marking a
            // retry still in progress.
            m_Binding.overlayCameraDisconnected.getRoot().setVisibility(View.VISIBLE);
            m_Binding.overlayCameraDisconnected.imageCameraDisconnected.setVisibility(View.GONE);
            m_Binding.overlayCameraDisconnected.progressBarCameraReconnecting.setVisibility(View.VISIBLE);
            m_Binding.overlayCameraDisconnected.textCameraDisconnected.setVisibility(View.VISIBLE);

            String format = getString(R.string.label_reconnection_attempt, reconnectNumber);
            m_Binding.overlayCameraDisconnected.textCameraDisconnected.setText(format);
        }

        private void showFailedToConnectOverlay(int maxReconnectAttempts) {
            // Shows the disconnected image and the failure text with the maximum attempt count,
            // and hides the spinner.
            m_Binding.overlayCameraDisconnected.getRoot().setVisibility(View.VISIBLE);
            m_Binding.overlayCameraDisconnected.imageCameraDisconnected.setVisibility(View.VISIBLE);
            m_Binding.overlayCameraDisconnected.progressBarCameraReconnecting.setVisibility(View.GONE);
            m_Binding.overlayCameraDisconnected.textCameraDisconnected.setVisibility(View.VISIBLE);

            String format = getString(R.string.label_failed_to_connect, maxReconnectAttempts);
            m_Binding.overlayCameraDisconnected.textCameraDisconnected.setText(format);
        }

        private void hideDisconnectedOverlay() {
            m_Binding.overlayCameraDisconnected.getRoot().setVisibility(View.GONE);
        }

        private void showProgressBar() {
            // Shows the spinner only, with no text. It is used for a first connection that has no
            // buffered frame and no reconnect attempts yet.
            m_Binding.overlayCameraDisconnected.getRoot().setVisibility(View.VISIBLE);
            m_Binding.overlayCameraDisconnected.imageCameraDisconnected.setVisibility(View.GONE);
            m_Binding.overlayCameraDisconnected.progressBarCameraReconnecting.setVisibility(View.VISIBLE);
            m_Binding.overlayCameraDisconnected.textCameraDisconnected.setVisibility(View.GONE);
        }

        private void updateStatusIcons() {
            if (m_VideoSession != null) {
                Camera camera = m_VideoSession.getCamera();
                // Live, record and alarm icons are all drawn from the session's Camera object, so
                // they reflect whatever state setCameraStatus last wrote.
                NexusMobileUIUtility.setCameraStateIcon(camera, m_Binding.cameraInfoBar.livePlaybackIndicatorIcon);
                NexusMobileUIUtility.setRecordStateIcon(camera, m_Binding.cameraInfoBar.recordIndicatorIcon);
                NexusMobileUIUtility.setAlarmStateIcon(camera, m_Binding.cameraInfoBar.alarmIndicatorIcon);
            }
        }

        private void setCameraStatus(Camera.ConnectionState state) {
            if (m_VideoSession != null) {
                // The state is stored on the session's Camera object itself, not in this holder.
                m_VideoSession.getCamera().setCurrentConnectionState(state);
            }
        }
    }

    /**
     * Maps each grid position directly to the handler slot with the same index. Cell height is
     * computed so that getRows rows fill the RecyclerView's current height.
     */
    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {

        private int m_Height;
        private MultiScreenInterface m_MultiScreenInterface;

        public VideoAdapter(int height, MultiScreenInterface multiScreenInterface) {
            m_Height = height;
            m_MultiScreenInterface = multiScreenInterface;
        }

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            PipVideoLayoutBinding binding = PipVideoLayoutBinding.inflate(inflater, parent, false);
            return new VideoHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            holder.bindVideoSession(m_SessionHandler.getVideoSession(position));

            // Each row loses one margin on each side. For example, a height of 1000, an 8-pixel
            // margin and 2 rows give 16 per row, 32 in total, and (1000-32)/2 = 484. With a height
            // of 0 before layout, the result is -16, which Math.max clamps to 0.
            int margins = getResources().getDimensionPixelSize(R.dimen.multi_screen_pip_video_margin) * 2;
            int totalMargins = margins * m_MultiScreenInterface.getRows();
            int heightMinusMargins = m_Height - totalMargins;
            int itemHeight = heightMinusMargins / m_MultiScreenInterface.getRows();

            holder.itemView.getLayoutParams().height = Math.max(0, itemHeight);
        }

        @Override
        public void onViewRecycled(@NonNull VideoHolder holder) {
            super.onViewRecycled(holder);

            VideoSession videoSession = holder.getVideoSession();
            if (videoSession != null) {
                // Unhooks the session so it stops calling a holder that may next be bound to a
                // different slot.
                videoSession.setFrameDelegate(null);
            }
        }

        @Override
        public int getItemCount() {
            // The count is fixed at the handler's slot total, so empty slots are real cells
            // showing the no-camera overlay.
            return SessionHandler.MAX_VIDEO_SESSIONS;
        }

        public int getHeight() {
            return m_Height;
        }

        public void setHeight(int height) {
            // Returns early on an unchanged height. Otherwise every cell is rebound, because each
            // cell's height depends on this value.
            if (m_Height == height) {
                return;
            }
            m_Height = height;
            notifyDataSetChanged();
        }

        public MultiScreenInterface getMultiScreenInterface() {
            return m_MultiScreenInterface;
        }

        public void setMultiScreenInterface(MultiScreenInterface multiScreenInterface) {
            // Compared by identity. A different layout rebinds every cell, so row-based heights
            // are recomputed.
            if (m_MultiScreenInterface == multiScreenInterface) {
                return;
            }
            m_MultiScreenInterface = multiScreenInterface;
            notifyDataSetChanged();
        }
    }
}
