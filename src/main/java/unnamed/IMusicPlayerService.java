/*
 * Defines a Binder contract for driving and querying a music player across processes. Stub turns
 * incoming transactions into calls on a local implementation, and Proxy turns interface calls into
 * outgoing transactions on a remote IBinder. Each of the 36 methods has a fixed transaction code
 * from 1 to 36. Both sides must agree on that code, on the interface descriptor token written
 * first, and on the order and types of the arguments and results in the parcels. Clients get an
 * instance through Stub.asInterface, and booleans travel as ints: 1 for true, 0 for false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method here declares RemoteException because, when reached through Proxy, the call crosses
 * a process boundary and the remote side or the binder link can fail.
 */
public interface IMusicPlayerService extends IInterface
{
    /**
     * Carried by transaction 36, and the result comes back as a single int.
     */
    int getErrorCode() throws RemoteException;
    
    /**
     * Carried by transaction 24; the string is returned as written by the remote side, so null can
     * come back.
     */
    String getArtist() throws RemoteException;
    
    /**
     * Carried by transaction 6 as one int; the stub passes the value through without checking its
     * range.
     */
    void setShuffleMode(final int mode) throws RemoteException;
    
    /**
     * Carried by transaction 26; the flag is sent as an int, and the stub treats any non-zero
     * value as true.
     */
    void setShuffle(final boolean shuffle) throws RemoteException;
    
    /**
     * Carried by transaction 21 with from written before to, and the boolean result comes back as
     * an int.
     */
    boolean moveTrack(final int from, final int to) throws RemoteException;
    
    /**
     * Carried by transaction 22; the two longs are sent in order start then end, followed by the
     * int count.
     */
    boolean setLoopRange(final long start, final long end, final int count) throws RemoteException;
    
    /**
     * Carried by transaction 34 with the path as the only argument.
     */
    boolean removeTrack(final String path) throws RemoteException;
    
    /**
     * Carried by transaction 20 in the order path, title, index.
     */
    boolean insertTrack(final String path, final String title, final int index) throws RemoteException;
    
    /**
     * Carried by transaction 5, the longest request, whose six arguments are marshalled in exactly
     * this parameter order.
     */
    boolean addTrack(final String path, final String title, final long loopStart, final long loopEnd, final int loopCount, final int id) throws RemoteException;
    
    /**
     * Carried by transaction 1; the array goes over the wire as a length followed by each string.
     */
    String[] getTrackNames() throws RemoteException;
    
    /**
     * Carried by transaction 4, and returns one string.
     */
    String getTitle() throws RemoteException;
    
    /**
     * Carried by transaction 16 as one int.
     */
    void setRepeatMode(final int mode) throws RemoteException;
    
    /**
     * Carried by transaction 2 as a 64-bit long.
     */
    long getPosition() throws RemoteException;
    
    /**
     * Carried by transaction 3 as a 64-bit long.
     */
    long getDuration() throws RemoteException;
    
    /**
     * Carried by transaction 7; the int reply is turned back into a boolean by comparing it with
     * zero.
     */
    boolean isPlaying() throws RemoteException;
    
    /**
     * Carried by transaction 8, and returns a boolean encoded as an int.
     */
    boolean isPaused() throws RemoteException;
    
    /**
     * Carried by transaction 9; it sends no arguments and returns nothing, but the caller still
     * waits for the reply header.
     */
    void play() throws RemoteException;
    
    /**
     * Carried by transaction 11, with no arguments or result.
     */
    void stop() throws RemoteException;
    
    /**
     * Carried by transaction 10, with no arguments or result.
     */
    void pause() throws RemoteException;
    
    /**
     * Carried by transaction 12, and returns one int.
     */
    int getVolume() throws RemoteException;
    
    /**
     * Carried by transaction 13, and returns one int.
     */
    int getProgress() throws RemoteException;
    
    /**
     * Carried by transaction 17, with no arguments or result.
     */
    void next() throws RemoteException;
    
    /**
     * Carried by transaction 18, and returns a boolean encoded as an int.
     */
    boolean hasNext() throws RemoteException;
    
    /**
     * Carried by transaction 23, with no arguments or result.
     */
    void previous() throws RemoteException;
    
    /**
     * Carried by transaction 14, and returns one int.
     */
    int getQueueSize() throws RemoteException;
    
    /**
     * Carried by transaction 15, and returns one int.
     */
    int getIndex() throws RemoteException;
    
    /**
     * Carried by transaction 19, and returns a boolean encoded as an int.
     */
    boolean isStreaming() throws RemoteException;
    
    /**
     * Carried by transaction 25; like the other string getters, it can return null.
     */
    String getAlbum() throws RemoteException;
    
    /**
     * Carried by transaction 27, and returns a boolean encoded as an int.
     */
    boolean isLooping() throws RemoteException;
    
    /**
     * Carried by transaction 28, with no arguments or result.
     */
    void clearQueue() throws RemoteException;
    
    /**
     * Carried by transaction 29; the int is passed back unchanged from the implementation.
     */
    int getAudioSession() throws RemoteException;
    
    /**
     * Carried by transaction 31. Its code is one above skipForward's, so the two must not be
     * swapped on either side.
     */
    void skipBack() throws RemoteException;
    
    /**
     * Carried by transaction 30, with no arguments or result.
     */
    void skipForward() throws RemoteException;
    
    /**
     * Carried by transaction 32, and returns one string.
     */
    String getPath() throws RemoteException;
    
    /**
     * Carried by transaction 33, the only call whose result is a Parcelable. The result is
     * prefixed with a presence flag so that null can be returned.
     */
    MediaTrack getCurrentTrack() throws RemoteException;
    
    /**
     * Carried by transaction 35, and returns one int.
     */
    int getBufferPercent() throws RemoteException;
    
    /**
     * Server-side base class. A concrete player service extends it, implements the interface
     * methods, and hands the instance out as its IBinder. Binder then calls onTransact for each
     * incoming call and routes it to those methods by transaction code.
     */
    public abstract static class Stub extends Binder implements IMusicPlayerService
    {
        /**
         * Registering this object under the descriptor lets queryLocalInterface on this same
         * binder return it. In-process callers of asInterface then receive the implementation
         * directly and skip all parcel marshalling.
         */
        public Stub() {
            this.attachInterface(this, "com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
        }
        
        /**
         * Converts a binder obtained from a service connection into a usable interface. A null
         * binder yields null rather than an exception, so callers must check the result.
         */
        public static IMusicPlayerService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This returns non-null only when the binder is a local object that attached an
            // interface under the identical descriptor, which happens when client and service
            // share a process.
            final IInterface local = binder.queryLocalInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
            if (local != null && local instanceof IMusicPlayerService) {
                return (IMusicPlayerService)local;
            }
            // For a binder living in another process, a new Proxy wraps it on every call; nothing
            // is cached, so two calls give two distinct proxies over the same binder.
            return new Proxy(binder);
        }
        
        @Override
        public IBinder asBinder() {
            // Stub is itself the Binder, so the local implementation is its own transport object.
            return this;
        }
        
        @Override
        public boolean onTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                default: {
                    // Unrecognised codes fall through to Binder's own handling, which covers the
                    // framework's standard transactions and reports false for anything else.
                    return super.onTransact(code, parcel, reply, flags);
                }
                // INTERFACE_TRANSACTION: report the interface descriptor
                case IBinder.INTERFACE_TRANSACTION: {
                    // This reply carries only the descriptor string, with no exception header and
                    // no token check, because callers use it to learn which interface the binder
                    // speaks.
                    reply.writeString("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    return true;
                }
                // Code 1 returns the track name list.
                case 1: {
                    // enforceInterface consumes the token the proxy wrote first. If the caller was
                    // speaking a different interface, it throws SecurityException before any
                    // argument is read.
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final String[] trackNames = this.getTrackNames();
                    // The header must precede the payload because the proxy calls readException
                    // before reading the result; reversing them would make the proxy misread the
                    // array length as a status.
                    reply.writeNoException();
                    reply.writeStringArray(trackNames);
                    return true;
                }
                // Code 2 sends the position back as a long, so the proxy must read it with
                // readLong and not readInt.
                case 2: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final long position = this.getPosition();
                    reply.writeNoException();
                    reply.writeLong(position);
                    return true;
                }
                case 3: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final long duration = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(duration);
                    return true;
                }
                case 4: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final String title = this.getTitle();
                    reply.writeNoException();
                    reply.writeString(title);
                    return true;
                }
                // Code 5 reads its six fields in the same order Proxy.addTrack writes them.
                // Parcels carry no field names, so reordering either side would feed, for example,
                // the loop start value into the title slot.
                case 5: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final String path = parcel.readString();
                    final String title = parcel.readString();
                    final long loopStart = parcel.readLong();
                    final long loopEnd = parcel.readLong();
                    final int loopCount = parcel.readInt();
                    final int id = parcel.readInt();
                    final boolean addTrack = this.addTrack(path, title, loopStart, loopEnd, loopCount, id);
                    reply.writeNoException();
                    // The boolean is flattened to 1 or 0 because the proxy rebuilds it with
                    // readInt() != 0.
                    reply.writeInt(addTrack ? 1 : 0);
                    return true;
                }
                case 6: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 6 reads the argument inline; nothing is written after the header since
                    // the method returns void.
                    this.setShuffleMode(parcel.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Codes 7 and 8 report the two playback flags separately, each as its own int.
                    final boolean playing = this.isPlaying();
                    reply.writeNoException();
                    reply.writeInt(playing ? 1 : 0);
                    return true;
                }
                case 8: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final boolean paused = this.isPaused();
                    reply.writeNoException();
                    reply.writeInt(paused ? 1 : 0);
                    return true;
                }
                case 9: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Codes 9, 10 and 11 carry no payload either way. The caller still blocks
                    // until writeNoException returns, so it knows the call finished.
                    this.play();
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Codes 12 to 15 each return one int produced by the implementation without
                    // conversion.
                    final int volume = this.getVolume();
                    reply.writeNoException();
                    reply.writeInt(volume);
                    return true;
                }
                case 13: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final int progress = this.getProgress();
                    reply.writeNoException();
                    reply.writeInt(progress);
                    return true;
                }
                case 14: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final int queueSize = this.getQueueSize();
                    reply.writeNoException();
                    reply.writeInt(queueSize);
                    return true;
                }
                case 15: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final int index = this.getIndex();
                    reply.writeNoException();
                    reply.writeInt(index);
                    return true;
                }
                case 16: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 16 takes its mode argument directly from the request parcel, like code
                    // 6.
                    this.setRepeatMode(parcel.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 17: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 17 advances and code 18 queries whether advancing is possible; they are
                    // separate round trips, so the answer from 18 can be stale by the time 17
                    // runs.
                    this.next();
                    reply.writeNoException();
                    return true;
                }
                case 18: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final boolean hasNext = this.hasNext();
                    reply.writeNoException();
                    reply.writeInt(hasNext ? 1 : 0);
                    return true;
                }
                case 19: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 19 returns a boolean encoded as an int.
                    final boolean streaming = this.isStreaming();
                    reply.writeNoException();
                    reply.writeInt(streaming ? 1 : 0);
                    return true;
                }
                case 20: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 20 reads path, title, then index, mirroring Proxy.insertTrack.
                    final String path = parcel.readString();
                    final String title = parcel.readString();
                    final int index = parcel.readInt();
                    final boolean insertTrack = this.insertTrack(path, title, index);
                    reply.writeNoException();
                    reply.writeInt(insertTrack ? 1 : 0);
                    return true;
                }
                case 21: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 21 reads from before to; the proxy writes them in that same order.
                    final int from = parcel.readInt();
                    final int to = parcel.readInt();
                    final boolean moveTrack = this.moveTrack(from, to);
                    reply.writeNoException();
                    reply.writeInt(moveTrack ? 1 : 0);
                    return true;
                }
                case 22: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 22 reads two longs and then an int, 20 bytes of arguments after the
                    // token, in the order start, end, count.
                    final long start = parcel.readLong();
                    final long end = parcel.readLong();
                    final int count = parcel.readInt();
                    final boolean loopRangeSet = this.setLoopRange(start, end, count);
                    reply.writeNoException();
                    reply.writeInt(loopRangeSet ? 1 : 0);
                    return true;
                }
                case 23: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 23 is the backward counterpart of code 17, with no payload.
                    this.previous();
                    reply.writeNoException();
                    return true;
                }
                case 24: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Codes 24 and 25 return strings that may be null, which writeString encodes
                    // distinctly from an empty string.
                    final String artist = this.getArtist();
                    reply.writeNoException();
                    reply.writeString(artist);
                    return true;
                }
                case 25: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final String album = this.getAlbum();
                    reply.writeNoException();
                    reply.writeString(album);
                    return true;
                }
                case 26: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Any non-zero int is accepted as true, so a caller writing 2 or -1 still
                    // turns shuffle on; the proxy itself only ever writes 1 or 0.
                    if (parcel.readInt() != 0) {
                        this.setShuffle(true);
                    }
                    else {
                        this.setShuffle(false);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 27: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Codes 27 to 29 follow the plain getter or void pattern: code 27 returns a
                    // boolean as an int, code 28 returns nothing, and code 29 returns an int.
                    final boolean looping = this.isLooping();
                    reply.writeNoException();
                    reply.writeInt(looping ? 1 : 0);
                    return true;
                }
                case 28: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.clearQueue();
                    reply.writeNoException();
                    return true;
                }
                case 29: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final int audioSession = this.getAudioSession();
                    reply.writeNoException();
                    reply.writeInt(audioSession);
                    return true;
                }
                case 30: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 30 maps to skipForward and code 31 to skipBack, matching the proxy's
                    // choice of codes.
                    this.skipForward();
                    reply.writeNoException();
                    return true;
                }
                case 31: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.skipBack();
                    reply.writeNoException();
                    return true;
                }
                case 32: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 32 returns a string that may be null.
                    final String path = this.getPath();
                    reply.writeNoException();
                    reply.writeString(path);
                    return true;
                }
                case 33: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final MediaTrack track = this.getCurrentTrack();
                    reply.writeNoException();
                    // A leading 1 marks a track that follows, and a lone 0 means null, so the
                    // proxy can tell the two apart without parsing. For example, with no current
                    // track the reply is header, then 0.
                    if (track != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the track it is being written as a
                        // method result rather than as an argument.
                        track.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        return true;
                    }
                    reply.writeInt(0);
                    return true;
                }
                case 34: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Code 34 reads its single string argument inline and returns a success flag
                    // as an int.
                    final boolean removeTrack = this.removeTrack(parcel.readString());
                    reply.writeNoException();
                    reply.writeInt(removeTrack ? 1 : 0);
                    return true;
                }
                case 35: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Codes 35 and 36 are the last two getters, each returning one int.
                    final int bufferPercent = this.getBufferPercent();
                    reply.writeNoException();
                    reply.writeInt(bufferPercent);
                    return true;
                }
                case 36: {
                    parcel.enforceInterface("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    final int errorCode = this.getErrorCode();
                    reply.writeNoException();
                    reply.writeInt(errorCode);
                    return true;
                }
            }
        }
        
        /**
         * Client-side implementation used when the service lives in another process. Every method
         * obtains pooled request and reply parcels and writes the descriptor token and its
         * arguments. It then makes a blocking transact with the method's code, rethrows any remote
         * exception through readException, reads the result, and recycles both parcels in a
         * finally block.
         */
        static class Proxy implements IMusicPlayerService
        {
            /**
             * The remote binder every call is sent through; it is set once in the constructor and
             * never reassigned.
             */
            private IBinder remote;
            
            Proxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not the proxy, so identity comparisons and
                // death notifications act on the real connection.
                return this.remote;
            }
            
            /**
             * Sends code 28 with only the token and expects only a status header back.
             */
            @Override
            public void clearQueue() throws RemoteException {
                // Both parcels come from a shared pool, which is why the finally block must return
                // them whether the call succeeds or throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first because the stub's enforceInterface reads it
                    // before anything else.
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    // Flags 0 make this a two-way call, so the thread blocks until the service has
                    // run the method and filled the reply.
                    this.remote.transact(28, data, reply, 0);
                    // If the implementation's failure was marshalled into the reply, this rethrows
                    // it here in the caller's thread; otherwise it just consumes the success
                    // header.
                    reply.readException();
                }
                finally {
                    // Recycling in finally returns the parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 5 with six arguments written in parameter order, matching the stub's
             * reads field for field.
             */
            @Override
            public boolean addTrack(final String path, final String title, final long loopStart, final long loopEnd, final int loopCount, final int id) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    data.writeString(path);
                    data.writeString(title);
                    data.writeLong(loopStart);
                    data.writeLong(loopEnd);
                    data.writeInt(loopCount);
                    data.writeInt(id);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    // The stub writes 1 or 0, so any non-zero int is read back as true.
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 33 and rebuilds the track only when the presence flag is set.
             */
            @Override
            public MediaTrack getCurrentTrack() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(33, data, reply, 0);
                    reply.readException();
                    MediaTrack track;
                    // The flag must be read before the track fields; skipping it would make the
                    // track's own data start one int off.
                    if (reply.readInt() != 0) {
                        // CREATOR reads the track's fields from the current position, which sits
                        // just past the presence flag.
                        track = MediaTrack.CREATOR.createFromParcel(reply);
                    }
                    else {
                        track = null;
                    }
                    return track;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 25 and returns the string as read, including null.
             */
            @Override
            public String getAlbum() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(25, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 24 and returns the string as read, including null.
             */
            @Override
            public String getArtist() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(24, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 29 and returns the int reply unchanged.
             */
            @Override
            public int getAudioSession() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(29, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 35 and returns the int reply unchanged.
             */
            @Override
            public int getBufferPercent() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(35, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 36, the highest code in this interface, and returns the int reply.
             */
            @Override
            public int getErrorCode() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(36, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 15 and returns the int reply.
             */
            @Override
            public int getIndex() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(15, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 32 and returns the string as read, including null.
             */
            @Override
            public String getPath() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(32, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 2; the reply is read as a long to match the stub's writeLong.
             */
            @Override
            public long getPosition() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readLong();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 13 and returns the int reply.
             */
            @Override
            public int getProgress() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(13, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 14 and returns the int reply.
             */
            @Override
            public int getQueueSize() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(14, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 4 and returns the string as read, including null.
             */
            @Override
            public String getTitle() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 12 and returns the int reply.
             */
            @Override
            public int getVolume() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(12, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 18 and converts the int reply back to a boolean.
             */
            @Override
            public boolean hasNext() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(18, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 20 with path, title and index in the order the stub reads them.
             */
            @Override
            public boolean insertTrack(final String path, final String title, final int index) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    data.writeString(path);
                    data.writeString(title);
                    data.writeInt(index);
                    this.remote.transact(20, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 21 with from written before to; swapping these writes would reverse the
             * move on the service side.
             */
            @Override
            public boolean moveTrack(final int from, final int to) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    data.writeInt(from);
                    data.writeInt(to);
                    this.remote.transact(21, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 17 with no arguments and returns once the service has handled it.
             */
            @Override
            public void next() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(17, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 27 and converts the int reply back to a boolean.
             */
            @Override
            public boolean isLooping() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(27, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 34 with the path as the only argument and converts the int reply to a
             * boolean.
             */
            @Override
            public boolean removeTrack(final String path) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    data.writeString(path);
                    this.remote.transact(34, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 8 and converts the int reply back to a boolean.
             */
            @Override
            public boolean isPaused() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 7 and converts the int reply back to a boolean.
             */
            @Override
            public boolean isPlaying() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 19 and converts the int reply back to a boolean.
             */
            @Override
            public boolean isStreaming() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(19, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 10 with no arguments.
             */
            @Override
            public void pause() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 9 with no arguments; like every proxy call it blocks the calling thread
             * until the reply arrives.
             */
            @Override
            public void play() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 23 with no arguments.
             */
            @Override
            public void previous() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(23, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 16 with the mode as a single int.
             */
            @Override
            public void setRepeatMode(final int mode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    data.writeInt(mode);
                    this.remote.transact(16, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 22 with start, end and count in that order, and returns the success flag
             * the stub writes.
             */
            @Override
            public boolean setLoopRange(final long start, final long end, final int count) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    data.writeLong(start);
                    data.writeLong(end);
                    data.writeInt(count);
                    this.remote.transact(22, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 26, encoding the flag as 1 for true and 0 for false, which the stub
             * decodes by comparing with zero.
             */
            @Override
            public void setShuffle(final boolean shuffle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    if (shuffle) {
                        data.writeInt(1);
                    }
                    else {
                        data.writeInt(0);
                    }
                    this.remote.transact(26, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 6 with the mode as a single int.
             */
            @Override
            public void setShuffleMode(final int mode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    data.writeInt(mode);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 31 with no arguments.
             */
            @Override
            public void skipBack() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(31, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 30 with no arguments.
             */
            @Override
            public void skipForward() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(30, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 11 with no arguments.
             */
            @Override
            public void stop() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 1, the lowest code in this interface, and rebuilds the string array from
             * the reply.
             */
            @Override
            public String[] getTrackNames() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    // createStringArray reads the length written by the stub and returns null if
                    // the service returned a null array.
                    return reply.createStringArray();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            /**
             * Sends code 3; the reply is read as a long to match the stub's writeLong.
             */
            @Override
            public long getDuration() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sonicoctaves.samarth_upasana_demo.musicplayer.MusicPlayerServiceInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readLong();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
