package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the player's queue. It crosses the wire as the result of getCurrentTrack, with its
 * fields in addTrack's parameter order; writeToParcel and CREATOR must keep that order together.
 */
public class MediaTrack implements Parcelable
{
    public static final Parcelable.Creator<MediaTrack> CREATOR = new Parcelable.Creator<MediaTrack>() {
        @Override
        public MediaTrack createFromParcel(final Parcel parcel) {
            return new MediaTrack(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt());
        }
        
        @Override
        public MediaTrack[] newArray(final int size) {
            return new MediaTrack[size];
        }
    };
    
    public final String path;
    
    public final String title;
    
    /** Start of the range, in ms, that the track loops whenever it starts. */
    public final long loopStart;
    
    /** End of that range, in ms; the range is used only when it is past loopStart. */
    public final long loopEnd;
    
    /** How many more times the range plays; 0 means no loop. */
    public final int loopCount;
    
    public final int id;
    
    public MediaTrack(final String path, final String title, final long loopStart, final long loopEnd, final int loopCount, final int id) {
        this.path = path;
        this.title = title;
        this.loopStart = loopStart;
        this.loopEnd = loopEnd;
        this.loopCount = loopCount;
        this.id = id;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.path);
        parcel.writeString(this.title);
        parcel.writeLong(this.loopStart);
        parcel.writeLong(this.loopEnd);
        parcel.writeInt(this.loopCount);
        parcel.writeInt(this.id);
    }
}
