/*
 * Runs a two-stage audio loopback check: a tone plays through the loudspeaker while the microphone
 * records, and once it is heard the audio is routed to the earpiece and the tone must be heard
 * again before the test passes. run() opens the recorder and starts two threads. A reader thread
 * queues raw PCM chunks in bufferList, and an analysis thread dequeues them every 50 ms and runs a
 * 4096-point FFT to look for peaks at 1630 or 940 Hz (speaker stage) or within 2% of 1633 or 941
 * Hz (earpiece stage). toneTask replays the tone every 2 seconds and fails the test once its count
 * passes 5. recordGeneration lets a restart retire the previous pair of threads, and resetAudio
 * restores volume, routing and the recorder on pass, timeout and cancel.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker.RealDoubleFFT;
import com.qualador.official.phonechecksystem.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class MicAndSpeakerRunnable extends BaseTestRunnable {

    private ToneGenerator toneGenerator;

    // 声音采样频率
    private int sampleRate = 44100;
    // 麦克风
    private int audioSource = MediaRecorder.AudioSource.MIC;
    // 声道设置：单声道
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    // 取样声音的格式
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    // 缓冲区字节数
    private int bufferSize;

    // 声音记录实例
    private volatile AudioRecord audioRecord;
    /**
     * Samples per read for 16-bit mono (bytes / 2 bytes per sample / 1 channel); 8192 bytes gives
     * 4096 frames, logged as 4096*1000/44100 = 92 ms.
     */
    private int frameCount = 0;

    /**
     * Guards startRecording against a double start; clearing it ends both worker loops.
     */
    private boolean isRecording;
    // Bumped on every startRecording so worker threads from an earlier start stop looping.
    private volatile int recordGeneration;
    /**
     * Sized to match blockSize: the detectors only accept 8192-byte reads, which give 4096
     * samples.
     */
    private RealDoubleFFT fft = new RealDoubleFFT(4096);

    private AudioManager audioManager;

    /**
     * Chooses which detector the analysis thread runs: false for the loudspeaker stage, true for
     * the earpiece stage.
     */
    private boolean speakerTested = false;
    private int originalVolume = -1;

    public MicAndSpeakerRunnable(Context context) {
        super(context);
    }

    @Override
    public BaseTestRunnable copy() {
        return new MicAndSpeakerRunnable(context);
    }

    /**
     * Queue shared by the reader thread (producer) and the analysis thread (consumer); every
     * access locks on the list itself.
     */
    private final List<AudioDataBuffer> bufferList = new ArrayList<>();

    /**
     * The reader only queues data while this is true.
     */
    private boolean testActive;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * toneTask and the earpiece reschedule run there rather than on the worker threads.
     */
    private Handler toneHandler = new Handler();

    @Override
    public void run() {
        try {

            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);

            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    originalVolume,
                    0
            );

            // The recorder must exist before recording starts; routing is set to the loudspeaker
            // first so the first tones are captured in the speaker stage.
            boolean isInitCorrect = initAudioRecord();
            testActive = true;
            switchToSpeaker();

            if (isInitCorrect) {
                startRecording();
                toneHandler.post(toneTask);
            } else {
                resetAudio();
                // No sample rate could open the microphone, so the test ends with code 2 straight
                // away.
                finishTest(2, "异常");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries each sample rate in turn with 16-bit mono input and keeps the first recorder that
     * reaches STATE_INITIALIZED, storing its rate and format in the fields that startRecording
     * reuses. If a rate throws or fails, the recorder is released and the next rate is tried;
     * false means none worked.
     */
    private boolean initAudioRecord() {
        int[] mSampleRates = new int[]{44100, 8000, 11025,
                16000, 22050, 32000, 47250, 48000};
        for (int rate : mSampleRates) {
            for (short audioFormat : new short[]{AudioFormat.ENCODING_PCM_16BIT}) {
                for (short channelConfig : new short[]{AudioFormat.CHANNEL_IN_MONO}) {
                    try {

                        bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);
                        // getMinBufferSize returns a negative error code when this combination is
                        // unsupported.
                        if (bufferSize < 0)
                            continue;

                        // Raised to at least 8192 so a single read can fill the 8192 bytes both
                        // detectors require.
                        if (bufferSize < 8192)
                            bufferSize = 8192;


                        audioRecord = new AudioRecord(audioSource, rate, channelConfig, audioFormat, bufferSize);

                        if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                            sampleRate = rate;
                            this.channelConfig = channelConfig;
                            this.audioFormat = audioFormat;
                            frameCount = (bufferSize / 2) / 1;
                            return true;
                        } else {
                            audioRecord.release();
                            audioRecord = null;
                        }
                    } catch (Exception ee) {
                    }
                }
            }
        }
        return false;
    }

    // 开始录制
    private void startRecording() {
        if (isRecording)
            return;

        Log.d("Recorder", "startRecord audioRecord = " + audioRecord);
        // After stopAndClear has nulled the recorder, it is rebuilt with the parameters
        // initAudioRecord found.
        if (null == audioRecord) {
            audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig,
                    audioFormat, bufferSize);
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                Log.d("Recorder", "Audio recorder initialised succeed");
                // 这个要根据声音取样的参数算出来
                frameCount = (bufferSize / 2) / 1;
                Log.d("MIC", "inNumberFrames = " + frameCount);
                Log.d("MIC", "Duration = " + (frameCount * 1000) / sampleRate);
            } else {
                Log.d("Recorder", "Audio recorder initialised failed");
            }
        }
        Log.d("Recorder", "startRecord startRecording");
        audioRecord.startRecording();
        isRecording = true;
        // Each worker thread captures this value and loops only while it is unchanged, so threads
        // from a previous start exit after a restart.
        recordGeneration++;
        // 创建一个音频收集线程
        new Thread(new AudioRecordThread()).start();
        // 创建一个录音分析线程
        new Thread(new AudioAnalysisThread()).start();
    }

    /**
     * Clears isRecording before stopping, so the old worker loops end and a following
     * startRecording is not skipped by its guard. Any queued audio from the previous route is
     * dropped.
     */
    private void stopAndClear() {
        if (null != audioRecord) {
            isRecording = false;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        synchronized (bufferList) {
            bufferList.clear();
        }
    }

    /**
     * Unlike stopAndClear, this swallows stop or release failures and still nulls the recorder, so
     * resetAudio can finish.
     */
    private void releaseAudioRecord() {

        try {
            if (null != audioRecord) {
                isRecording = false;
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception e) {
            audioRecord = null;
            e.printStackTrace();
        }

    }

    class AudioRecordThread implements Runnable {
        @Override
        public void run() {
            readAudioData();
        }
    }

    /**
     * Reads raw PCM into bufferList until recording stops or a newer start changes the generation.
     */
    private void readAudioData() {
        int generation = recordGeneration;
        Log.d("MIC", "start AudioRecordThread");
        try {
            Thread.sleep(10);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        if (null == audioRecord) {
            Log.d("MIC", "audioRecord is null");
            return;
        }

        try {

            while (isRecording && generation == recordGeneration) {

                if (null == audioRecord) {
                    isRecording = false;
                    break;
                }

                // A new array is needed for each read because the queued buffer is handed to the
                // analysis thread; reusing one would overwrite data that has not been analysed
                // yet.
                byte[] tempBuffer = new byte[bufferSize];
                int readSize = audioRecord.read(tempBuffer, 0, bufferSize);

                // Only ERROR_INVALID_OPERATION is filtered here; any other short or negative
                // result is queued, and the detectors then skip it because its size is not 8192.
                if (AudioRecord.ERROR_INVALID_OPERATION != readSize) {

                    if (testActive) {
                        Log.d("MIC", "readsize = " + readSize);
                        AudioDataBuffer audioDataBuffer = new AudioDataBuffer();
                        audioDataBuffer.data = tempBuffer;
                        audioDataBuffer.size = readSize;
                        synchronized (bufferList) {
                            bufferList.add(audioDataBuffer);
                        }
                    } else {
                        Log.d("MIC", "readsize = " + readSize);
                    }

                } else {
                    Log.d("MIC", "readsize error = " + readSize);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.d("MIC", "Quit AudioRecordThread thread");
    }

    /**
     * Plays a 1-second tone and reschedules itself 2 s later. toneCount reaches 6 on the sixth run
     * (at about 10 s), which restores audio and fails the test with code 2.
     */
    private Runnable toneTask = new Runnable() {
        @Override
        public void run() {
            if (DeviceUtils.is360())
                toneGenerator.startTone(92, 1000);
            else
                toneGenerator.startTone(15, 1000);
            toneCount++;
            if (toneCount <= 5) {
                toneHandler.postDelayed(toneTask, 2000);
            } else {
                resetAudio();
                finishTest(2, "异常");
            }
        }
    };

    private int toneCount;

    class AudioAnalysisThread implements Runnable {
        /**
         * Set in the constructor, which runs on the thread calling startRecording after the
         * increment, so it holds the new generation.
         */
        private final int generation = recordGeneration;

        @Override
        public void run() {
            Log.d("MIC", "start AudioAnalysisThread");
            while (isRecording && generation == recordGeneration) {

                try {
                    // At 44100 Hz an 8192-byte read holds about 93 ms of audio, so a 50 ms poll
                    // keeps up with the reader.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                AudioDataBuffer audioDataBuffer = null;
                Log.d("MIC", "start mAudioDataBufferList.size() = " + bufferList.size());
                synchronized (bufferList) {
                    if (bufferList.size() > 0) {
                        // Takes the oldest chunk. A null result when the queue is empty is passed
                        // on, and both detectors return at once.
                        audioDataBuffer = bufferList.get(0);
                        bufferList.remove(0);
                    }
                }
                Log.d("MIC", "end mAudioDataBufferList.size() = " + bufferList.size());
                if (speakerTested)
                    detectReceiverTone(audioDataBuffer);
                else
                    detectSpeakerTone(audioDataBuffer);
            }
            // Drops whatever this generation left unprocessed once its loop ends.
            synchronized (bufferList) {
                bufferList.clear();
            }
            Log.d("MIC", "Quit AudioAnalysisThread thread");
        }
    }

    class AudioDataBuffer {
        byte[] data;
        int size;
    }

    /**
     * Earpiece stage: finds the two strongest bins between 800 and 2200 Hz and passes the test
     * with code 1 if either is within 2% of 1633 or 941 Hz.
     */
    private void detectReceiverTone(AudioDataBuffer buffer) {

        if (buffer == null || buffer.size != 8192) {
            return;
        }

        // 8192 bytes / 2 = 4096 samples, giving 4096 bins; at 44100 Hz each bin spans 44100/4096 ≈
        // 10.77 Hz.
        int blockSize = floorPowerOfTwo(buffer.size / 2);
        double[] fftdata = new double[blockSize];
        for (int i = 0; i < blockSize; ++i) {
            int i2 = i * 2;
            // Joins little-endian bytes into a signed 16-bit sample and shifts right by 2
            // (dividing by 4); bytes 0x34, 0x12 give 0x1234 = 4660, stored as 1165.
            short shortData = (short) (((buffer.data[i2 + 1] << 8) | buffer.data[i2] & 0xFF) >> 2);
            fftdata[i] = (double) shortData;
        }

        fft.transform(fftdata);

        double curMax = 0;
        double max = 0;
        double secondMax = 0;
        int firstIndex = 1;
        int secondIndex = 2;
        double maxFreq = (double) 0;
        // Reads fftdata from index 1 two values at a time as the two parts of bin i, and takes
        // their hypotenuse as the magnitude; j advances even for skipped bins so the pairs stay
        // aligned.
        for (int i = 1, j = 1; i < blockSize / 2; ++i) {
            double curMagnitude = Math.hypot(fftdata[j++], fftdata[j++]);
            // Skips bins outside 800–2200 Hz so low-frequency noise and harmonics cannot win; at
            // 44100 Hz that keeps bins 75 through 204.
            if (1.0f * sampleRate / blockSize * i <= 800 || 1.0f * sampleRate / blockSize * i >= 2200) {
                continue;
            }

            if (curMagnitude > curMax) {
                curMax = curMagnitude;
                maxFreq = 1.0f * sampleRate / blockSize * i;
            }
            if (curMagnitude > max) {
                secondIndex = firstIndex;
                firstIndex = i;
                secondMax = max;
                max = curMagnitude;
            } else if (curMagnitude > secondMax) {
                secondMax = curMagnitude;
                secondIndex = i;
            }
        }

        Log.d("FFT", "Receiver curMaxFreq = " + maxFreq + ", firstIndex = " + firstIndex + ", secondIndex = " + secondIndex + ", blockSize = " + blockSize);
        Log.d("FFT", "Receiver firstIndex = " + (1.0f * sampleRate / blockSize) * firstIndex);
        Log.d("FFT", "Receiver secondIndex = " + (1.0f * sampleRate / blockSize) * secondIndex);


        // Rounds the bin frequency down to a multiple of 10 Hz; bin 152 is 152 × 10.77 ≈ 1636.5
        // Hz, which becomes 1630.
        int curFreq = (int) ((1.0f * sampleRate / blockSize * firstIndex) / 10) * 10;
        int freq = (int) ((1.0f * sampleRate / blockSize * secondIndex) / 10) * 10;
        Log.d("FFT", "Receiver Detected isRecording = " + isRecording + ", maxFreq = " + curFreq + ", secondFreq = " + freq);
        if (isRecording && isNearTones(curFreq, freq, 1633, 941)) {
            Log.d("FFT", "Receiver Detected mIsSpeakerTested = " + speakerTested);
            resetAudio();
            finishTest(1, "正常");
        }
    }

    /**
     * Speaker stage: finds the two strongest bins across the whole spectrum. If either rounds to
     * exactly 1630 or 940 Hz, recording restarts on the earpiece route, the detector switches to
     * detectReceiverTone, and the tone schedule restarts from zero.
     */
    private void detectSpeakerTone(AudioDataBuffer audioDataBuffer) {

        if (audioDataBuffer == null || audioDataBuffer.size != 8192)
            return;

        int blockSize = floorPowerOfTwo(audioDataBuffer.size / 2);
        double[] fftdata = new double[blockSize];
        for (int i = 0; i < blockSize; ++i) {
            int i2 = i * 2;
            short shortData = (short) (((audioDataBuffer.data[i2 + 1] << 8) | audioDataBuffer.data[i2] & 0xFF) >> 2);
            fftdata[i] = shortData;
        }

        fft.transform(fftdata);

        // Seeds the two largest magnitudes from the first two bins (values 1–4) before the scan.
        double max = Math.hypot(fftdata[1], fftdata[2]);

        double _max = Math.hypot(fftdata[3], fftdata[4]);
        if (max < _max) {
            double temp = max;
            max = _max;
            _max = temp;
        }

        int firstIndex = 1;
        int secondIndex = 2;

        double curMax = 0;
        double maxFreq = 0;
        for (int i = 1, j = 1; i < blockSize / 2; ++i) {
            double curMagnitude = Math.hypot(fftdata[j++], fftdata[j++]);
            if (curMagnitude > curMax) {
                curMax = curMagnitude;
                maxFreq = 1.0f * sampleRate / blockSize * i;
            }

            if (curMagnitude > max) {
                _max = max;
                secondIndex = firstIndex;
                max = curMagnitude;
                firstIndex = i;
            } else if (curMagnitude > _max) {
                _max = curMagnitude;
                secondIndex = i;
            }
        }

        Log.d("FFT", "Speaker curMaxFreq = " + maxFreq);
        Log.d("FFT", "Speaker firstIndex = " + (1.0f * sampleRate / blockSize) * firstIndex);
        Log.d("FFT", "Speaker secondIndex = " + (1.0f * sampleRate / blockSize) * secondIndex);

        int firstFreq = (int) ((1.0f * sampleRate / blockSize * firstIndex) / 10) * 10;
        int secondFreq = (int) ((1.0f * sampleRate / blockSize * secondIndex) / 10) * 10;
        if (isRecording) {
            // At 44100 Hz, 1630 comes from bin 152 (≈1636.5 Hz) and 940 from bin 88 (≈947.5 Hz);
            // other sample rates give other bins, and only an exact match counts.
            if (firstFreq == 1630 || secondFreq == 940
                    || firstFreq == 940 || secondFreq == 1630) {
                Log.d("FFT", "Speaker Detected mIsSpeakerTested = " + speakerTested);
                // stopAndClear must come first: it clears isRecording, and without that
                // startRecording would return at once.
                stopAndClear();
                synchronized (bufferList) {
                    bufferList.clear();
                }
                switchToEarpiece();
                startRecording();
                speakerTested = true;
                // Runs on the Handler's thread so toneTask and toneCount are changed on the same
                // thread that runs the tones; removing pending callbacks first keeps a single
                // schedule running.
                toneHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops any pending tone so a single schedule runs for the earpiece stage.
                        toneHandler.removeCallbacks(toneTask);
                        toneCount = 0;
                        toneHandler.post(toneTask);
                    }
                });
            }
        }
    }

    /**
     * Turns the speakerphone off and switches to a call mode so the tone plays from the earpiece;
     * on Honeycomb and later the final mode is MODE_IN_COMMUNICATION.
     */
    private void switchToEarpiece() {
        audioManager.setSpeakerphoneOn(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    private void switchToSpeaker() {
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * Shared exit path for pass, timeout and cancel. Releasing the recorder clears isRecording,
     * which also ends both worker loops.
     */
    private void resetAudio() {
        toneHandler.removeCallbacks(toneTask);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        }
        switchToSpeaker();
        releaseAudioRecord();
    }

    @Override
    public void cancel() {
        super.cancel();
        resetAudio();
    }

    /**
     * Returns the largest power of two not above size, capped at 8192; for example, 4096 and 5000
     * both give 4096, and any size below 2, including zero or negative, gives 1.
     */
    private int floorPowerOfTwo(int size) {
        if (size >= 8192) {
            return 8192;
        }
        if (size >= 4096) {
            return 4096;
        }
        if (size >= 2048) {
            return 2048;
        }
        if (size >= 1024) {
            return 1024;
        }
        if (size >= 512) {
            return 512;
        }
        if (size >= 256) {
            return 256;
        }
        if (size >= 128) {
            return 128;
        }
        if (size >= 64) {
            return 64;
        }
        if (size >= 32) {
            return 32;
        }
        if (size >= 16) {
            return 16;
        }
        if (size >= 8) {
            return 8;
        }
        if (size >= 4) {
            return 4;
        }
        if (size >= 2) {
            return 2;
        }
        return 1;
    }

    /**
     * True if either detected frequency lies within ±2% of either expected one, truncated to ints;
     * 1633 gives [1600, 1665] and 941 gives [922, 959], so a detected 1630 alone is enough.
     */
    private boolean isNearTones(int freq1, int freq2, int expectedFreq1, int expectedFreq2) {
        int expectedFreq1Min = (int) (expectedFreq1 * 0.98f);
        int expectedFreq1Max = (int) (expectedFreq1 * 1.02f);
        int expectedFreq2Min = (int) (expectedFreq2 * 0.98f);
        int expectedFreq2Max = (int) (expectedFreq2 * 1.02f);
        return
                (freq1 <= expectedFreq1Max && freq1 >= expectedFreq1Min) ||
                        (freq2 <= expectedFreq1Max && freq2 >= expectedFreq1Min) ||
                        (freq1 <= expectedFreq2Max && freq1 >= expectedFreq2Min) ||
                        (freq2 <= expectedFreq2Max && freq2 >= expectedFreq2Min);
    }

    @Override
    protected String getTestName() {
        return "麦克风和喇叭";
    }

}
