/*
 * Plays incoming media for one session: video frames go straight to a delegate, PCM audio is
 * written to an AudioTrack, and AAC frames are queued, given an ADTS header and decoded by a
 * MediaCodec in asynchronous mode whose callbacks run on a dedicated handler thread. Decoded PCM
 * lands in the same AudioTrack, which starts playing on its first write after construction or a
 * pause. Each audio frame restarts a timer that reports an audio timeout to the delegate if no
 * more audio follows. Pause drops queued audio and flushes the track; dispose releases the track,
 * the decoder and the thread.
 */
package com.soltavik.nvpinterface.utilities;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import com.soltavik.core.AudioEncodeType;
import com.soltavik.nvpinterface.model.containers.VideoFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class MediaPlayer {

    /**
     * When null, events are dropped; every call on it is guarded by a null check.
     */
    private Interfaces.VideoSessionFrameDelegate mediaDelegate = null;

    /**
     * SAMPLE_RATE configures both the AAC decoder and the AudioTrack, so decoded audio plays at
     * the rate it was decoded for; the track's mono output is set separately from CHANNEL_COUNT.
     */
    private final int SAMPLE_RATE = 8000;
    private final int BITRATE = 32000;
    private final int CHANNEL_COUNT = 1;

    private AudioTrack m_AudioTrack;

    private MediaCodec audioDecoder;
    private final double SECONDS_TO_BUFFER = 0.5;
    /**
     * AudioTrack buffer size in bytes; at 16-bit mono and 8000 samples per second that is 4000
     * samples, half a second of audio.
     */
    private final int BUFFER_SIZE = 8000;
    /**
     * Set only after configure and start succeed, and cleared by onError, so the next AAC frame
     * builds a fresh decoder.
     */
    private boolean audioDecoderInitialized = false;
    /**
     * Bounded at 128 frames; addAudioFrame drops the oldest when full, so a stalled decoder loses
     * old audio instead of growing the queue.
     */
    private BlockingQueue<byte[]> audioFramesToDecode = new ArrayBlockingQueue<>(128);
    /**
     * Volatile and reset by pause so the next write calls play again; in the pause and decoder
     * paths it changes under the track's monitor.
     */
    private volatile boolean startedAudioTrack = false;

    /**
     * Decoder callbacks, input retries and the timeout check all run on this one thread, so they
     * never run at the same time as each other.
     */
    private HandlerThread audioHandlerThread = new HandlerThread("Audio Handler");
    private Handler audioHandler;

    private volatile boolean isPaused = false;
    private VideoFrame lastReceivedVideoFrame = null;

    private Runnable m_AudioTimeoutDetector;
    private int m_AudioTimeout = 3000;

    public MediaPlayer() {

        // Detects when audio stops arriving
        m_AudioTimeoutDetector = new Runnable() {
            @Override
            public void run() {
                handleAudioTimeout();
            }
        };

        // Initialize audio playback
        audioHandlerThread.start();
        // The thread must already be started for getLooper to return its looper, which is why
        // start comes first.
        audioHandler = new Handler(audioHandlerThread.getLooper());

        // Stream mode lets audio be written in pieces as it arrives; the track is not played until
        // after the first write.
        m_AudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE, AudioTrack.MODE_STREAM);
    }

    /**
     * The decoder is stopped only while marked initialized, since onError has already released it
     * otherwise.
     */
    public void dispose() {
        m_AudioTrack.stop();
        m_AudioTrack.release();

        if (audioDecoder != null && audioDecoderInitialized) {
            try {
                audioDecoder.stop();
                audioDecoder.release();
            } catch (Exception e) {
                Logger.log("Audio decoder dispose issue", Logger.LogType.MEDIA, e);
            }
        }

        audioFramesToDecode.clear();
        mediaDelegate = null;
        // Quitting the looper drops pending input retries and the timeout check, so they don't run
        // after dispose.
        audioHandlerThread.quit();
    }

    /**
     * Drops only queued AAC frames; audio already written to the track is not affected.
     */
    public void clearBuffer() { audioFramesToDecode.clear(); }

    // Media Control
    public void setMediaDelegate(Interfaces.VideoSessionFrameDelegate mediaDelegate) {
        this.mediaDelegate = mediaDelegate;
    }

    /**
     * Removing before posting keeps at most one timeout check pending; it fires m_AudioTimeout
     * milliseconds, 3 seconds, after the most recent frame.
     */
    private void resetAudioTimeoutTimer() {
        audioHandler.removeCallbacks(m_AudioTimeoutDetector);
        audioHandler.postDelayed(m_AudioTimeoutDetector, m_AudioTimeout);
    }

    private void handleAudioTimeout() {
        if (mediaDelegate != null) {
            mediaDelegate.handleAudioTimeout();
        }
    }

    /**
     * isPaused is set first so frames arriving meanwhile are discarded; pause and flush run under
     * the track lock so the decoder output path cannot write between them.
     */
    public void pause() {

        try {
            isPaused = true;
            audioFramesToDecode.clear();
            synchronized (m_AudioTrack) {
                m_AudioTrack.pause();
                m_AudioTrack.flush();
                startedAudioTrack = false;
            }
        }
        catch (IllegalStateException e) {
            Logger.log("Unable to pause media player", Logger.LogType.MEDIA, e);
        }
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Only clears the flag; playback restarts when the next audio write calls play.
     */
    public void resume() {
        isPaused = false;
    }

    /**
     * The timer is reset for every frame taken while not paused, whatever its encoding. AAC frames
     * are only queued here and reach the track later through decoder callbacks; PCM is written
     * directly on the caller's thread.
     */
    public void addAudioFrame(byte[] audioFrame, AudioEncodeType encodeType) {

        if (isPaused) {
            return;
        }
        resetAudioTimeoutTimer();

        if (encodeType == AudioEncodeType.etMP4_AAC_LC) {

            // If the decoder cannot be created the frame is dropped, and creation is tried again
            // on the next AAC frame.
            if (initializeAudioDecoder()) {
                // Drop the oldest frame when the queue is full
                if (audioFramesToDecode.remainingCapacity() == 0) {
                    audioFramesToDecode.remove();
                }
                audioFramesToDecode.add(audioFrame);
            }
        }

        else if (encodeType == AudioEncodeType.etPCM) {
            if (mediaDelegate != null) {
                mediaDelegate.handleReceivedAudio();
            }

            m_AudioTrack.write(audioFrame, 0, audioFrame.length);
            // play is called once after the first write, not on every frame.
            if (!startedAudioTrack) {
                m_AudioTrack.play();
                startedAudioTrack = true;
            }
        }
    }

    /**
     * Returns true at once after a success; otherwise it clears the queue and tries to build and
     * start the decoder, returning whether that worked.
     */
    private boolean initializeAudioDecoder() {
        if (audioDecoderInitialized) {
            return true;
        }
        // Frames left over from a decoder that failed are discarded before a new one is built.
        audioFramesToDecode.clear();

        try {
            MediaFormat audioFormat = new MediaFormat();
            audioFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
            audioFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, CHANNEL_COUNT);
            audioFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, SAMPLE_RATE);
            audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, BITRATE);
            audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);

            // Add ADTS header data so that frames are parsed correctly
            audioFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1);
            audioFormat.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[] {0x15, (byte) 0x88}));

            // Instantiate the audio decoder
            audioDecoder = MediaCodec.createByCodecName(new MediaCodecList(MediaCodecList.ALL_CODECS).findDecoderForFormat(audioFormat));
            // The callback must be set before configure for MediaCodec to run in asynchronous
            // mode, and passing audioHandler makes its methods run on the audio thread.
            audioDecoder.setCallback(new MediaCodec.Callback() {
                @Override
                public void onInputBufferAvailable(final MediaCodec codec, final int index) {
                    try {
                        ByteBuffer decoderInputBuffer = audioDecoder.getInputBuffer(index);
                        // poll() does not wait, so other work posted to audioHandler, including the
                        // timeout check, keeps running. An empty queue offers the buffer again later.
                        byte[] rawAudioFrame = audioFramesToDecode.poll();
                        if (rawAudioFrame == null) {
                            // The retry checks that the codec is still the current, initialized
                            // decoder, so a buffer index from a released codec is not used again.
                            audioHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (codec == audioDecoder && audioDecoderInitialized) {
                                        onInputBufferAvailable(codec, index);
                                    }
                                }
                            }, 50);
                            return;
                        }

                        // Add 7 bytes to fill with the ADTS header
                        byte[] adtsAudioFrame = new byte[rawAudioFrame.length + 7];

                        // Insert the ADTS header, then the actual audio data after it
                        byte[] adtsHeader = buildADTSHeader(rawAudioFrame.length, false);
                        // Example: a 100-byte frame becomes a 107-byte array, header in bytes 0 to
                        // 6 and audio from byte 7.
                        System.arraycopy(adtsHeader, 0, adtsAudioFrame, 0, adtsHeader.length);
                        System.arraycopy(rawAudioFrame, 0, adtsAudioFrame, adtsHeader.length, rawAudioFrame.length);

                        decoderInputBuffer.put(adtsAudioFrame);
                        // The whole ADTS frame, header included, is queued with presentation time
                        // and flags of zero.
                        audioDecoder.queueInputBuffer(index, 0, adtsAudioFrame.length, 0, 0);

                    } catch (Exception e) {
                        Logger.log("Error getting audio data ready to decode", Logger.LogType.MEDIA, e);
                    }
                }

                @Override
                public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                    try {
                        ByteBuffer decoderOutputBuffer = audioDecoder.getOutputBuffer(index);
                        // position and limit bound the copy to the bytes the codec reports as
                        // valid, starting at info.offset.
                        decoderOutputBuffer.position(info.offset);
                        decoderOutputBuffer.limit(info.offset + info.size);

                        byte[] playableAudioFrame = new byte[info.size];
                        decoderOutputBuffer.get(playableAudioFrame);

                        if (mediaDelegate != null) {
                            mediaDelegate.handleReceivedAudio();
                        }

                        // Handle the audio playback automatically when the audio frames pop through
                        synchronized (m_AudioTrack) {
                            // Checked under the same lock pause takes, so decoded audio that
                            // finishes after a pause is dropped instead of written into the
                            // flushed track.
                            if (!isPaused) {
                                m_AudioTrack.write(playableAudioFrame, 0, playableAudioFrame.length);
                                if (!startedAudioTrack) {
                                    m_AudioTrack.play();
                                    startedAudioTrack = true;
                                }
                            }
                        }

                        // Release the buffer with the audio data, setting it available to receive more playable input
                        audioDecoder.releaseOutputBuffer(index, false);
                    } catch (Exception e) {
                        Logger.log("Error processing decoded audio", Logger.LogType.MEDIA, e);
                    }
                }

                @Override
                public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                    Logger.log("Audio decoder error", Logger.LogType.MEDIA, e);
                    // Clearing the flag stops pending input retries and makes the next AAC frame
                    // create a new decoder; it also keeps dispose from stopping this released
                    // codec.
                    audioDecoderInitialized = false;
                    try {
                        codec.release();
                    } catch (Exception releaseException) {
                        Logger.log("Audio decoder release issue", Logger.LogType.MEDIA, releaseException);
                    }
                }
                @Override
                public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {}
            }, audioHandler);

            // The flag is set only after both configure and start succeed, so any failure leaves
            // it false and the method reports false.
            audioDecoder.configure(audioFormat, null, null, 0);
            audioDecoder.start();
            audioDecoderInitialized = true;
        } catch (Exception e) {
            Logger.log("Failed to create an audio decoder for aac", Logger.LogType.MEDIA, e);
        }
        return audioDecoderInitialized;
    }

    private int fillAudioByteArray(byte[] contiguousBuffer) {
        int currentIndex = 7; // Set starting index past the ADTS header
        try {
            while (true) {
                if (audioFramesToDecode.isEmpty()) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ignored) {}
                    continue;
                }

                // Stop once the next frame would no longer fit in the buffer
                if (audioFramesToDecode.peek().length >= contiguousBuffer.length - currentIndex) {
                    break;
                }

                // Get the next audio frame and insert it into the designated spot
                byte[] audioFrame = audioFramesToDecode.take();
                System.arraycopy(audioFrame, 0, contiguousBuffer, currentIndex, audioFrame.length);
                currentIndex += audioFrame.length;
            }

            // After filling content with audio, build the header and fill it in
            byte[] frameHeader = buildADTSHeader(currentIndex, true);
            System.arraycopy(frameHeader, 0, contiguousBuffer, 0, frameHeader.length);

        } catch (InterruptedException ignored) {
            return 0;
        }
        return currentIndex;
    }

    /**
     * Frames arriving while paused, or with no delegate, are neither shown nor remembered as the
     * last frame.
     */
    public void addVideoFrame(VideoFrame videoFrame) {
        if (isPaused) {
            return;
        }
        if (mediaDelegate != null && videoFrame != null) {
            mediaDelegate.handleFrame(videoFrame.bitmap, videoFrame.frameTime);
            lastReceivedVideoFrame = videoFrame;
        }
    }

    public VideoFrame getLastReceivedVideoFrame() {
        return lastReceivedVideoFrame;
    }

    /**
     * Builds a 7-byte ADTS header. When isAudioPayloadAlreadySet is false, packetLength is the
     * payload size and 7 is added so the length field covers the header too. The 13-bit length is
     * split: top 2 bits into byte 3, the next 8 into byte 4, the low 3 into the top of byte 5.
     * Example: a 100-byte payload gives 107, so byte 4 is 107 >> 3 = 13 and byte 5 is (3 << 5) +
     * 0x1F = 127.
     */
    private byte[] buildADTSHeader(int packetLength, boolean isAudioPayloadAlreadySet) {
        int adtsLength = packetLength + (isAudioPayloadAlreadySet ? 0 : 7);
        byte profile = 0x02;
        byte freqIdx = 0x0B;
        byte chanCfg = 0x01;

        byte[] adtsHeader = new byte[7];
        adtsHeader[0] = (byte) 0xFF;
        adtsHeader[1] = (byte) 0xF1;
        // The profile field stores the profile minus one, so profile 2 is written as 1 in the top
        // two bits.
        adtsHeader[2] = (byte) ((((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2)) & 0xFF);
        adtsHeader[3] = (byte) (((chanCfg & 3) << 6) + (adtsLength >> 11));
        adtsHeader[4] = (byte) ((adtsLength & 0x7FF) >> 3);
        adtsHeader[5] = (byte) (((adtsLength & 7) << 5) + 0x1F);
        adtsHeader[6] = (byte) 0xFC;
        return adtsHeader;
    }

}
