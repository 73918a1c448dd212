/*
 * Plays a music queue inside a bound service: onCreate builds one Player, onBind hands that same
 * object to every client, and onDestroy releases it. Player keeps a list of MediaTrack entries and
 * an index into it, plays the entry at that index through one MediaPlayer, and at completion moves
 * on according to the repeat and shuffle modes. A loop range is enforced by a Runnable posted to a
 * main-thread Handler, which seeks back to the range start each time playback reaches its end.
 * Queue edits shift the index so it keeps naming the same track, and -1 means there is no current
 * track.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * The music player service. It runs in its own process and hands its IMusicPlayerService.Stub to
 * every client that binds, so all of its methods arrive as cross-process calls.
 */
public class MusicPlayerService extends Service
{
    /**
     * Created in onCreate and shared by every bound client, so queue and playback state are common
     * to all of them.
     */
    private Player player;
    
    @Override
    public void onCreate() {
        super.onCreate();
        this.player = new Player();
    }
    
    @Override
    public IBinder onBind(final Intent intent) {
        // Every bind returns the same Player, which is why all clients see one queue.
        return this.player;
    }
    
    @Override
    public void onDestroy() {
        // After release the MediaPlayer can't be used again.
        this.player.release();
        super.onDestroy();
    }
    
    /**
     * The Stub that the service hands out: a queue of tracks played with one MediaPlayer. Binder
     * calls come on binder threads and the player's listeners on the main thread, so every method
     * holds this object's lock.
     */
    private final class Player extends IMusicPlayerService.Stub
    {
        /** How far skipForward and skipBack seek, in ms. */
        private static final int SKIP = 10000;
        
        /**
         * One MediaPlayer serves every track: close resets it and startTrack loads the next file
         * into it.
         */
        private final MediaPlayer mediaPlayer = new MediaPlayer();
        
        /**
         * Bound to the main looper, so checkLoop runs on the main thread and takes the lock just
         * as the listeners do.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        
        /**
         * Kept as one Runnable instance so removeCallbacks can cancel the exact check that
         * postDelayed queued.
         */
        private final Runnable loopCheck = this::checkLoop;
        
        private final List<MediaTrack> queue = new ArrayList<MediaTrack>();
        
        private final Random random = new Random();
        
        /**
         * -1 when there is no current track, otherwise a queue position that moveTrack,
         * insertTrack and removeTrack keep in step with the list.
         */
        private int index = -1;
        
        /** True while the current track's file is open in the player, so it may be asked for position. */
        private boolean opened;
        
        /**
         * Set only by pause and cleared by play, stop, close and onError, so it means paused by a
         * client, not merely not playing.
         */
        private boolean paused;
        
        /**
         * 1 replays the current track at completion, 2 lets hasNext wrap past the last track, and
         * any other value stops at the end.
         */
        private int repeatMode;
        
        /**
         * 1 turns on the random pick in nextIndex; any other value plays in order.
         */
        private int shuffleMode;
        
        /**
         * Copied from the track by startTrack or replaced by setLoopRange.
         */
        private long loopStart;
        
        private long loopEnd;
        
        /**
         * Counted down by checkLoop; while it is 0 no check is scheduled.
         */
        private int loopsLeft;
        
        /**
         * Last percent from the buffering listener; close zeroes it for each new track.
         */
        private int bufferPercent;
        
        /**
         * 0 after a track opens, MEDIA_ERROR_IO when opening fails, or the code the error listener
         * gave.
         */
        private int errorCode;
        
        Player() {
            // Each listener forwards to a synchronized method, so callbacks take the same lock as
            // binder calls.
            this.mediaPlayer.setOnCompletionListener(mp -> this.onCompletion());
            this.mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> this.onBufferingUpdate(percent));
            this.mediaPlayer.setOnErrorListener((mp, what, extra) -> this.onError(what));
        }
        
        synchronized void release() {
            // The pending loop check is cancelled first so it can't reach the MediaPlayer after
            // release.
            this.handler.removeCallbacks(this.loopCheck);
            this.mediaPlayer.release();
            this.opened = false;
        }
        
        /** Opens the track at the given index and starts it, with its own loop range if it has one. */
        private void startTrack(final int index) {
            // close resets the MediaPlayer to its idle state, which setDataSource needs before a
            // second file can be loaded.
            this.close();
            // The index is set before opening, so a file that fails to open still becomes current
            // and a later play retries it.
            this.index = index;
            final MediaTrack track = this.queue.get(index);
            try {
                this.mediaPlayer.setDataSource(track.path);
                this.mediaPlayer.prepare();
            }
            catch (final IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
                // Any failure becomes MEDIA_ERROR_IO and leaves opened false, so position and
                // duration report 0.
                this.errorCode = MediaPlayer.MEDIA_ERROR_IO;
                return;
            }
            this.opened = true;
            this.errorCode = 0;
            // A range counts only when it is nonempty and has a count: start 1000, end 2000, count
            // 2 gives loopsLeft 2, while end 0 gives 0 and posts no check.
            final boolean hasRange = track.loopEnd > track.loopStart && track.loopCount > 0;
            this.loopStart = track.loopStart;
            this.loopEnd = track.loopEnd;
            this.loopsLeft = hasRange ? track.loopCount : 0;
            this.mediaPlayer.start();
            // Called after start because scheduleLoop posts nothing unless the player is playing.
            this.scheduleLoop();
        }
        
        /** Stops playback and leaves no file open; the current index is kept. */
        private void close() {
            this.handler.removeCallbacks(this.loopCheck);
            this.mediaPlayer.reset();
            this.opened = false;
            this.paused = false;
            // Loop passes and buffering are per track; loopStart and loopEnd stay but are ignored
            // while loopsLeft is 0.
            this.loopsLeft = 0;
            this.bufferPercent = 0;
        }
        
        /** Plans the next look at the loop range for when the player should reach its end. */
        private void scheduleLoop() {
            // Removing first keeps at most one check pending, however often this is called.
            this.handler.removeCallbacks(this.loopCheck);
            if (this.loopsLeft > 0 && this.opened && this.mediaPlayer.isPlaying()) {
                // The delay is the time left until loopEnd: at position 0 with loopEnd 3000 it is
                // 3000 ms, and past loopEnd it is 0 so the check runs at once.
                this.handler.postDelayed(this.loopCheck, Math.max(0, this.loopEnd - this.mediaPlayer.getCurrentPosition()));
            }
        }
        
        private synchronized void checkLoop() {
            // Position is checked again because a seek may have moved playback since the post;
            // short of loopEnd the check is only replanned.
            if (this.loopsLeft > 0 && this.opened && this.mediaPlayer.getCurrentPosition() >= this.loopEnd) {
                this.mediaPlayer.seekTo((int)this.loopStart);
                --this.loopsLeft;
            }
            // Replanning after the seek waits from the range start, e.g. 2000 − 1000 = 1000 ms for
            // range 1000 to 2000.
            this.scheduleLoop();
        }
        
        private synchronized void onCompletion() {
            if (this.repeatMode == 1) {
                // Restarting the same track also restores its own loop range.
                this.startTrack(this.index);
            }
            else if (this.hasNext()) {
                // next goes through nextIndex, so repeat all wraps to 0 and shuffle picks another
                // track.
                this.next();
            }
            else {
                // With no next track, the last one stays current and is rewound to 0.
                this.stop();
            }
        }
        
        private synchronized void onBufferingUpdate(final int percent) {
            this.bufferPercent = percent;
        }
        
        /** The player is unusable after an error until the next track resets it. */
        private synchronized boolean onError(final int what) {
            // Clearing opened makes position, duration and isPlaying report 0 or false until
            // startTrack opens a file again.
            this.errorCode = what;
            this.handler.removeCallbacks(this.loopCheck);
            this.opened = false;
            this.paused = false;
            // Returning true tells MediaPlayer the error is handled, so it doesn't also call the
            // completion listener.
            return true;
        }
        
        /** A random track other than the current one with shuffle on, else the one after it, wrapping. */
        private int nextIndex() {
            final int size = this.queue.size();
            if (this.shuffleMode == 1 && size > 1 && this.index >= 0) {
                // Picking among size − 1 slots and shifting picks at or past the current index
                // skips it: with 5 tracks at index 2, picks 0, 1, 2, 3 map to 0, 1, 3, 4.
                final int pick = this.random.nextInt(size - 1);
                return (pick < this.index) ? pick : (pick + 1);
            }
            // In order, the last track wraps to 0, and index -1 gives 0.
            return (this.index + 1 < size) ? (this.index + 1) : 0;
        }
        
        private void seek(final long position) {
            if (this.opened) {
                // The target is clamped to 0..duration, so 5000 − 10000 lands at 0 and a skip past
                // the end lands at the duration.
                this.mediaPlayer.seekTo((int)Math.max(0, Math.min(position, this.mediaPlayer.getDuration())));
                // The wait until loopEnd changes after a seek, so the check is replanned.
                this.scheduleLoop();
            }
        }
        
        /** Reads one tag of the current track's file, or null when there is none or it can't be read. */
        private String readTag(final int key) {
            // Null path means no current track, so no retriever is opened.
            final String path = this.getPath();
            if (path == null) {
                return null;
            }
            // try-with-resources closes the retriever, whose close may throw IOException; that and
            // any runtime failure from setDataSource give null.
            try (final MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(path);
                return retriever.extractMetadata(key);
            }
            catch (final IOException | RuntimeException e) {
                return null;
            }
        }
        
        @Override
        public synchronized int getErrorCode() {
            return this.errorCode;
        }
        
        @Override
        public synchronized String getArtist() {
            return this.readTag(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        }
        
        @Override
        public synchronized void setShuffleMode(final int mode) {
            this.shuffleMode = mode;
        }
        
        @Override
        public synchronized void setShuffle(final boolean shuffle) {
            this.setShuffleMode(shuffle ? 1 : 0);
        }
        
        @Override
        public synchronized boolean moveTrack(final int from, final int to) {
            final int size = this.queue.size();
            // Both ends must name an existing slot, so to can't equal the size as it can in
            // insertTrack.
            if (from < 0 || from >= size || to < 0 || to >= size) {
                return false;
            }
            this.queue.add(to, this.queue.remove(from));
            // The index follows the current track: moved from before it to at or after it shifts
            // it back one, moved from after it to at or before it shifts it forward one; e.g.
            // index 1 with moveTrack(0, 2) gives 0.
            if (this.index == from) {
                this.index = to;
            }
            else if (from < this.index && to >= this.index) {
                --this.index;
            }
            else if (from > this.index && to <= this.index) {
                ++this.index;
            }
            return true;
        }
        
        @Override
        public synchronized boolean setLoopRange(final long start, final long end, final int count) {
            // Needs a current track, a nonempty range and at least one pass; the range lasts until
            // the next startTrack loads the track's own.
            if (this.index < 0 || end <= start || count < 1) {
                return false;
            }
            this.loopStart = start;
            this.loopEnd = end;
            this.loopsLeft = count;
            // Posts the first check now if playing; otherwise play posts it on resume.
            this.scheduleLoop();
            return true;
        }
        
        @Override
        public synchronized boolean removeTrack(final String path) {
            for (int i = 0; i < this.queue.size(); ++i) {
                // Only the first track with a matching path is removed; Objects.equals lets a null
                // path match a null.
                if (Objects.equals(this.queue.get(i).path, path)) {
                    this.queue.remove(i);
                    if (i == this.index) {
                        // Removing the current track stops playback and leaves no current track.
                        this.close();
                        this.index = -1;
                    }
                    else if (i < this.index) {
                        // A removal before the current track moves it down one place.
                        --this.index;
                    }
                    return true;
                }
            }
            return false;
        }
        
        @Override
        public synchronized boolean insertTrack(final String path, final String title, final int index) {
            // index may equal the size, which appends.
            if (index < 0 || index > this.queue.size()) {
                return false;
            }
            // Inserted tracks carry no loop range and id 0.
            this.queue.add(index, new MediaTrack(path, title, 0, 0, 0, 0));
            // Inserting at or before the current track pushes it one place on; with index -1
            // nothing shifts.
            if (index <= this.index) {
                ++this.index;
            }
            return true;
        }
        
        @Override
        public synchronized boolean addTrack(final String path, final String title, final long loopStart, final long loopEnd, final int loopCount, final int id) {
            // Appends without touching the index; the loop range takes effect only when startTrack
            // opens this track.
            return this.queue.add(new MediaTrack(path, title, loopStart, loopEnd, loopCount, id));
        }
        
        @Override
        public synchronized String[] getTrackNames() {
            final String[] names = new String[this.queue.size()];
            for (int i = 0; i < names.length; ++i) {
                names[i] = this.queue.get(i).title;
            }
            return names;
        }
        
        @Override
        public synchronized String getTitle() {
            final MediaTrack track = this.getCurrentTrack();
            return (track == null) ? null : track.title;
        }
        
        @Override
        public synchronized void setRepeatMode(final int mode) {
            this.repeatMode = mode;
        }
        
        @Override
        public synchronized long getPosition() {
            return this.opened ? this.mediaPlayer.getCurrentPosition() : 0;
        }
        
        @Override
        public synchronized long getDuration() {
            return this.opened ? this.mediaPlayer.getDuration() : 0;
        }
        
        @Override
        public synchronized boolean isPlaying() {
            return this.opened && this.mediaPlayer.isPlaying();
        }
        
        @Override
        public synchronized boolean isPaused() {
            return this.paused;
        }
        
        @Override
        public synchronized void play() {
            if (this.queue.isEmpty()) {
                return;
            }
            // With no current track or no open file this opens the track at the index, or at 0 for
            // -1; otherwise a paused or stopped player resumes where it is.
            if (this.index < 0 || !this.opened) {
                this.startTrack(Math.max(this.index, 0));
            }
            else if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
                this.paused = false;
                // Resuming replans the loop check that pause and stop cancelled.
                this.scheduleLoop();
            }
        }
        
        @Override
        public synchronized void stop() {
            if (this.opened) {
                // The file stays open and is rewound, so a later play resumes from 0 without
                // reopening.
                this.handler.removeCallbacks(this.loopCheck);
                this.mediaPlayer.pause();
                this.mediaPlayer.seekTo(0);
            }
            this.paused = false;
        }
        
        @Override
        public synchronized void pause() {
            // isPlaying already requires an open file, so with nothing loaded this does nothing.
            if (this.isPlaying()) {
                this.handler.removeCallbacks(this.loopCheck);
                this.mediaPlayer.pause();
                this.paused = true;
            }
        }
        
        @Override
        public synchronized int getVolume() {
            final AudioManager audioManager = (AudioManager)MusicPlayerService.this.getSystemService(AUDIO_SERVICE);
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        
        @Override
        public synchronized int getProgress() {
            final long duration = this.getDuration();
            // Multiplying first keeps precision: 15000 of 60000 ms gives 15000 × 100 / 60000 = 25,
            // where dividing first would give 0.
            return (duration > 0) ? ((int)(this.getPosition() * 100 / duration)) : 0;
        }
        
        @Override
        public synchronized void next() {
            if (this.hasNext()) {
                this.startTrack(this.nextIndex());
            }
        }
        
        @Override
        public synchronized boolean hasNext() {
            final int size = this.queue.size();
            // True when a later track exists, including from index -1, when shuffle has another
            // track to pick, or when repeat mode 2 allows wrapping.
            return size > 0 && (this.index + 1 < size || (this.shuffleMode == 1 && size > 1) || this.repeatMode == 2);
        }
        
        @Override
        public synchronized void previous() {
            if (!this.queue.isEmpty()) {
                // At index 0 or -1 this starts track 0; there is no wrap to the end.
                this.startTrack(Math.max(this.index - 1, 0));
            }
        }
        
        @Override
        public synchronized int getQueueSize() {
            return this.queue.size();
        }
        
        @Override
        public synchronized int getIndex() {
            return this.index;
        }
        
        @Override
        public synchronized boolean isStreaming() {
            final String path = this.getPath();
            // Only these two URL prefixes count as streaming.
            return path != null && (path.startsWith("http://") || path.startsWith("https://"));
        }
        
        @Override
        public synchronized String getAlbum() {
            return this.readTag(MediaMetadataRetriever.METADATA_KEY_ALBUM);
        }
        
        @Override
        public synchronized boolean isLooping() {
            return this.loopsLeft > 0;
        }
        
        @Override
        public synchronized void clearQueue() {
            // close runs first so playback stops and the loop check is cancelled before the list
            // empties.
            this.close();
            this.queue.clear();
            this.index = -1;
        }
        
        @Override
        public synchronized int getAudioSession() {
            return this.mediaPlayer.getAudioSessionId();
        }
        
        @Override
        public synchronized void skipBack() {
            this.seek(this.getPosition() - SKIP);
        }
        
        @Override
        public synchronized void skipForward() {
            this.seek(this.getPosition() + SKIP);
        }
        
        @Override
        public synchronized String getPath() {
            final MediaTrack track = this.getCurrentTrack();
            return (track == null) ? null : track.path;
        }
        
        @Override
        public synchronized MediaTrack getCurrentTrack() {
            return (this.index < 0) ? null : this.queue.get(this.index);
        }
        
        @Override
        public synchronized int getBufferPercent() {
            return this.bufferPercent;
        }
    }
}
