/*
 * Drives the player through IMusicPlayerService calls and checks what it reports, with
 * Robolectric's shadow MediaPlayer standing in for real playback. bind makes every source LENGTH
 * ms long, captures the service's MediaPlayer and its shadow, creates the service and wraps its
 * binder in a Proxy; queue and idle are the helpers most tests build on. Time moves only when idle
 * advances the main looper, which is what fires completions and the posted loop checks.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs of the player, each through a Proxy over the binder that the service's own onBind
 * returns, so that every call crosses the wire. Every file is 60 s long.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerServiceTest
{
    /**
     * Every source reports this duration in ms, so idling this long reaches a track's end.
     */
    private static final int LENGTH = 60000;
    
    private ServiceController<MusicPlayerService> controller;
    
    private IBinder binder;
    
    private IMusicPlayerService service;
    
    /**
     * Captured by the create listener so tests can read its session, reach its listeners and check
     * its state.
     */
    private MediaPlayer mediaPlayer;
    
    private ShadowMediaPlayer shadow;
    
    @Before
    public void bind() {
        // Each source gets LENGTH ms of media and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        // Must be set before create, since the service builds its MediaPlayer in onCreate.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            this.mediaPlayer = player;
            this.shadow = shadow;
        });
        this.controller = Robolectric.buildService(MusicPlayerService.class).create();
        this.binder = this.controller.get().onBind(new Intent());
        // The Proxy sends each call through transact and parcels rather than calling Player
        // directly.
        this.service = new IMusicPlayerService.Stub.Proxy(this.binder);
    }
    
    private void queue(final String... paths) throws Exception {
        for (final String path : paths) {
            // Titles are the upper-cased paths, so getTrackNames shows which path sits where.
            this.service.addTrack(path, path.toUpperCase(), 0, 0, 0, 0);
        }
    }
    
    private static void idle(final long ms) {
        // Advances the main looper clock by ms and runs whatever falls due in that time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
    
    @Test
    public void connectGivesStubInProcessAndProxyForRemote() throws Exception {
        // asInterface gives null for null, the Stub itself for the local binder, and a Proxy for a
        // binder without this interface.
        assertNull(IMusicPlayerService.Stub.asInterface(null));
        assertSame(this.binder, IMusicPlayerService.Stub.asInterface(this.binder));
        final Binder remote = new Binder();
        final IMusicPlayerService proxy = IMusicPlayerService.Stub.asInterface(remote);
        assertTrue(proxy instanceof IMusicPlayerService.Stub.Proxy);
        assertSame(remote, proxy.asBinder());
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION answers with the descriptor, which must match
        // getInterfaceDescriptor.
        assertTrue(this.binder.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        reply.setDataPosition(0);
        assertEquals(this.binder.getInterfaceDescriptor(), reply.readString());
    }
    
    @Test
    public void queueAddsInsertsMovesAndRemoves() throws Exception {
        assertTrue(this.service.addTrack("a", "A", 0, 0, 0, 1));
        this.queue("b", "c");
        // Index 3 equals the size, so X is appended: a, b, c, x.
        assertTrue(this.service.insertTrack("x", "X", 3));
        // Moving 0 to 2 gives b, c, a, x, and removing c leaves b, a, x.
        assertTrue(this.service.moveTrack(0, 2));
        assertTrue(this.service.removeTrack("c"));
        assertArrayEquals(new String[] { "B", "A", "X" }, this.service.getTrackNames());
        assertEquals(3, this.service.getQueueSize());
        // Nothing has played, so the index stays -1 through every edit.
        assertEquals(-1, this.service.getIndex());
        this.service.play();
        this.service.clearQueue();
        assertFalse(this.service.isPlaying());
        assertEquals(0, this.service.getQueueSize());
        assertEquals(-1, this.service.getIndex());
    }
    
    @Test
    public void queueRefusesOutOfRangeAndMissing() throws Exception {
        this.queue("a", "b");
        assertFalse(this.service.insertTrack("x", "X", -1));
        assertFalse(this.service.insertTrack("x", "X", 3));
        // With two tracks, slot 2 is past the end for a move, though insertTrack accepts it.
        assertFalse(this.service.moveTrack(0, 2));
        assertFalse(this.service.moveTrack(-1, 0));
        assertFalse(this.service.removeTrack("x"));
        assertArrayEquals(new String[] { "A", "B" }, this.service.getTrackNames());
    }
    
    @Test
    public void currentTrackStaysCurrentUntilRemoved() throws Exception {
        this.queue("a", "b", "c");
        this.service.play();
        this.service.next();
        // After next, b is current at index 1; inserting x in front moves it to 2: x, a, b, c.
        assertTrue(this.service.insertTrack("x", "X", 0));
        assertEquals(2, this.service.getIndex());
        // c moves from after b to the front, shifting b to 3: c, x, a, b.
        assertTrue(this.service.moveTrack(3, 0));
        assertEquals(3, this.service.getIndex());
        // Moving b itself puts the index where it lands: c, b, x, a.
        assertTrue(this.service.moveTrack(3, 1));
        assertEquals(1, this.service.getIndex());
        // c leaves from before b to after it, so b drops to 0: b, x, c, a.
        assertTrue(this.service.moveTrack(0, 2));
        assertEquals(0, this.service.getIndex());
        // c goes back in front, pushing b to 1, and removing c at 0 returns b to 0.
        assertTrue(this.service.moveTrack(2, 0));
        assertTrue(this.service.removeTrack("c"));
        assertEquals(0, this.service.getIndex());
        assertEquals("b", this.service.getPath());
        assertTrue(this.service.isPlaying());
        // Removing the current track stops it and leaves none current.
        assertTrue(this.service.removeTrack("b"));
        assertFalse(this.service.isPlaying());
        assertNull(this.service.getCurrentTrack());
    }
    
    @Test
    public void transportPlaysPausesStopsAndSteps() throws Exception {
        this.queue("a", "b");
        this.service.play();
        assertTrue(this.service.isPlaying());
        assertEquals(0, this.service.getIndex());
        // Five seconds of play pass on the shadow player before the pause.
        idle(5000);
        this.service.pause();
        assertTrue(this.service.isPaused());
        assertFalse(this.service.isPlaying());
        this.service.play();
        assertTrue(this.service.isPlaying());
        assertFalse(this.service.isPaused());
        // Resuming keeps the paused position.
        assertEquals(5000, this.service.getPosition());
        this.service.stop();
        // Runs what the rewind queued on the main looper before the position is read.
        idle(0);
        assertFalse(this.service.isPlaying());
        assertEquals(0, this.service.getPosition());
        assertTrue(this.service.hasNext());
        this.service.next();
        assertEquals(1, this.service.getIndex());
        // At the last track with shuffle and repeat off there is no next, and next leaves the
        // index alone.
        assertFalse(this.service.hasNext());
        this.service.next();
        assertEquals(1, this.service.getIndex());
        this.service.previous();
        assertEquals(0, this.service.getIndex());
        // previous at index 0 restarts track 0 instead of wrapping.
        this.service.previous();
        assertEquals(0, this.service.getIndex());
        assertTrue(this.service.isPlaying());
    }
    
    @Test
    public void endOfQueueFollowsRepeatMode() throws Exception {
        this.queue("a", "b");
        this.service.play();
        // Completion of a moves on to b.
        idle(LENGTH);
        assertEquals(1, this.service.getIndex());
        assertTrue(this.service.isPlaying());
        this.service.setRepeatMode(1);
        // Repeat one replays b at its completion.
        idle(LENGTH);
        assertEquals(1, this.service.getIndex());
        assertTrue(this.service.isPlaying());
        this.service.setRepeatMode(2);
        // Repeat all wraps from b back to a.
        idle(LENGTH);
        assertEquals(0, this.service.getIndex());
        this.service.next();
        this.service.setRepeatMode(0);
        // With repeat off, the last track stops and rewinds at its end but stays current.
        idle(LENGTH);
        assertEquals(1, this.service.getIndex());
        assertFalse(this.service.isPlaying());
        assertEquals(0, this.service.getPosition());
    }
    
    @Test
    public void positionProgressAndSkips() throws Exception {
        assertEquals(0, this.service.getPosition());
        assertEquals(0, this.service.getDuration());
        // Before any track opens, position, duration and progress are all 0.
        assertEquals(0, this.service.getProgress());
        this.queue("a");
        this.service.play();
        idle(15000);
        assertEquals(15000, this.service.getPosition());
        assertEquals(LENGTH, this.service.getDuration());
        // 15000 of 60000 ms is 25%.
        assertEquals(25, this.service.getProgress());
        this.service.skipBack();
        idle(0);
        // 10 s back from 15000 is 5000, and the next skip back from 5000 is clamped to 0.
        assertEquals(5000, this.service.getPosition());
        this.service.skipBack();
        idle(0);
        assertEquals(0, this.service.getPosition());
        this.service.skipForward();
        // From 10000 plus 45 s playback sits at 55000; pausing keeps completion from firing, and
        // the skip to 65000 is clamped to 60000.
        idle(45000);
        this.service.pause();
        this.service.skipForward();
        idle(0);
        assertEquals(LENGTH, this.service.getPosition());
    }
    
    @Test
    public void currentTrackCrossesTheWireWithItsTags() throws Exception {
        assertNull(this.service.getCurrentTrack());
        assertNull(this.service.getTitle());
        assertNull(this.service.getArtist());
        this.service.addTrack("/music/a.mp3", "Song", 1000, 2000, 3, 42);
        // The shadow retriever serves these tags for this path, which readTag opens on each call.
        ShadowMediaMetadataRetriever.addMetadata("/music/a.mp3", MediaMetadataRetriever.METADATA_KEY_ARTIST, "Singer");
        ShadowMediaMetadataRetriever.addMetadata("/music/a.mp3", MediaMetadataRetriever.METADATA_KEY_ALBUM, "Record");
        this.service.play();
        // All six fields must come back through the parcel in order.
        final MediaTrack track = this.service.getCurrentTrack();
        assertEquals("/music/a.mp3", track.path);
        assertEquals("Song", track.title);
        assertEquals(1000, track.loopStart);
        assertEquals(2000, track.loopEnd);
        assertEquals(3, track.loopCount);
        assertEquals(42, track.id);
        assertEquals("Song", this.service.getTitle());
        assertEquals("/music/a.mp3", this.service.getPath());
        assertEquals("Singer", this.service.getArtist());
        assertEquals("Record", this.service.getAlbum());
    }
    
    @Test
    public void shuffleAndRepeatAllGiveANextAfterTheLast() throws Exception {
        this.queue("a", "b");
        this.service.play();
        this.service.next();
        assertFalse(this.service.hasNext());
        this.service.setShuffle(true);
        assertTrue(this.service.hasNext());
        // With two tracks the shuffle pick is fixed: from index 1 it can only be 0, and from 0
        // only 1.
        this.service.next();
        assertEquals(0, this.service.getIndex());
        this.service.next();
        assertEquals(1, this.service.getIndex());
        this.service.setShuffleMode(0);
        assertFalse(this.service.hasNext());
        this.service.setRepeatMode(2);
        assertTrue(this.service.hasNext());
        this.service.next();
        assertEquals(0, this.service.getIndex());
    }
    
    @Test
    public void loopRangeRepeatsUntilUsedUp() throws Exception {
        this.queue("a");
        // Refused because no track is current yet.
        assertFalse(this.service.setLoopRange(1000, 3000, 1));
        this.service.play();
        // An empty range and a zero count are both refused.
        assertFalse(this.service.setLoopRange(3000, 3000, 1));
        assertFalse(this.service.setLoopRange(1000, 3000, 0));
        assertTrue(this.service.setLoopRange(1000, 3000, 1));
        assertTrue(this.service.isLooping());
        // The check falls due at 3000 and seeks back to 1000; 500 ms later the position is 1500
        // and the single pass is used up.
        idle(3500);
        assertEquals(1500, this.service.getPosition());
        assertFalse(this.service.isLooping());
        idle(2000);
        // With no passes left, playback runs straight past 3000.
        assertEquals(3500, this.service.getPosition());
    }
    
    @Test
    public void addedLoopRangeAppliesWhenTheTrackStarts() throws Exception {
        this.service.addTrack("a", "A", 1000, 2000, 2, 0);
        this.service.play();
        assertTrue(this.service.isLooping());
        // At 2000 the first pass seeks back to 1000, and the next check is planned 1000 ms later.
        idle(2000);
        assertEquals(1000, this.service.getPosition());
        // That check seeks back again, so the position is 1000 once more and no passes remain.
        idle(1000);
        assertEquals(1000, this.service.getPosition());
        assertFalse(this.service.isLooping());
    }
    
    @Test
    public void statusReportsVolumeSessionStreamingAndBuffering() throws Exception {
        final AudioManager audioManager = (AudioManager)RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The service reads the same application AudioManager, so the volume set here is the one
        // it reports.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        assertEquals(7, this.service.getVolume());
        assertEquals(this.mediaPlayer.getAudioSessionId(), this.service.getAudioSession());
        this.queue("https://radio/live", "a");
        this.service.play();
        assertTrue(this.service.isStreaming());
        assertEquals(0, this.service.getBufferPercent());
        // The service's listener is read from the MediaPlayer's field and called directly to
        // report 40% buffered.
        final MediaPlayer.OnBufferingUpdateListener listener = ReflectionHelpers.getField(this.mediaPlayer, "mOnBufferingUpdateListener");
        listener.onBufferingUpdate(this.mediaPlayer, 40);
        assertEquals(40, this.service.getBufferPercent());
        // Opening the next track zeroes the buffer percent, and its path is not a URL.
        this.service.next();
        assertFalse(this.service.isStreaming());
        assertEquals(0, this.service.getBufferPercent());
    }
    
    @Test
    public void errorCodeComesFromOpeningAndTheErrorListener() throws Exception {
        // Opening bad throws IOException, which startTrack turns into MEDIA_ERROR_IO.
        ShadowMediaPlayer.addException(DataSource.toDataSource("bad"), new IOException());
        this.queue("bad", "a");
        this.service.play();
        assertEquals(MediaPlayer.MEDIA_ERROR_IO, this.service.getErrorCode());
        assertFalse(this.service.isPlaying());
        assertEquals(0, this.service.getPosition());
        // Opening the next track clears the error code.
        this.service.next();
        assertEquals(0, this.service.getErrorCode());
        assertTrue(this.service.isPlaying());
        // An error from the listener is stored and playback stops being reported.
        this.shadow.invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        assertEquals(MediaPlayer.MEDIA_ERROR_SERVER_DIED, this.service.getErrorCode());
        assertFalse(this.service.isPlaying());
    }
    
    @Test
    public void destroyReleasesThePlayer() {
        this.controller.destroy();
        // onDestroy releases the MediaPlayer, which leaves the shadow in its END state.
        assertEquals(ShadowMediaPlayer.State.END, this.shadow.getState());
    }
}
