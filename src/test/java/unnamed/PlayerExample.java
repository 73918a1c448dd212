package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part, to try the player by hand: it binds the service, queues the files named in the
 * system property "tracks" (comma-separated), plays and prints what the service reports. Robolectric
 * stands in for the device, so nothing is heard and each file is taken to be three minutes long.
 * Its name keeps it out of the tests; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample
{
    @Test
    public void play() throws RemoteException {
        final String tracks = System.getProperty("tracks", "");
        if (tracks.isEmpty()) {
            System.out.println("Name the files to play: -Dtracks=/music/one.mp3,/music/two.mp3");
            return;
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        final IBinder binder = Robolectric.buildService(MusicPlayerService.class).create().get().onBind(new Intent());
        final IMusicPlayerService player = new IMusicPlayerService.Stub.Proxy(binder);
        for (final String path : tracks.split(",")) {
            player.addTrack(path, new File(path).getName(), 0, 0, 0, 0);
        }
        player.play();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        report(player);
        player.next();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        report(player);
    }
    
    private static void report(final IMusicPlayerService player) throws RemoteException {
        System.out.println("queue: " + String.join(", ", player.getTrackNames()));
        System.out.println("index " + player.getIndex() + ": " + player.getTitle() + " (" + player.getPath() + ")");
        System.out.println("at " + player.getPosition() + " of " + player.getDuration() + " ms, " + player.getProgress() + "%");
    }
}
