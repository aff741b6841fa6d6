/*
 * One immutable holder of a code and two untyped objects, target and payload, implementing four
 * unrelated callback interfaces that each read the pair differently. As a ListenerSet event,
 * target is an EventTime and payload the changed value for an AnalyticsListener; as a track-info
 * factory, target is track-selector Parameters; as a navigation listener, they are a NavController
 * and NavigationView; as an iteration-finished event, they are the collector and the Player. The
 * creator must match object types to the use, since every method casts without checking.
 */
package androidx.media3.exoplayer.analytics;

import android.view.MenuItem;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

public final class ListenerEventDispatcher implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Read only by create and invoke(Object); the navigation and iteration-finished callbacks
     * ignore it.
     */
    public final int dispatchType;
    public final Object target;
    public final Object payload;

    public ListenerEventDispatcher(int dispatchType, Object target, Object payload) {
        this.dispatchType = dispatchType;
        this.target = target;
        this.payload = payload;
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int index, TrackGroup trackGroup, int[] supportFlags) {
        int dispatchType = this.dispatchType;
        Object payload = this.payload;
        // target must be DefaultTrackSelector.Parameters here; payload is cast to int[] for code
        // 11 and to String for any other code.
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
        switch (dispatchType) {
            case 11:
                return DefaultTrackSelector.oOOooşoOOooವş(parameters, (int[]) payload, index, trackGroup, supportFlags);
            default:
                return DefaultTrackSelector.O00ooťO00ooӂť(parameters, (String) payload, index, trackGroup, supportFlags);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int dispatchType = this.dispatchType;
        Object payload = this.payload;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        // Codes 0 to 4 and 6 to 9 each cast payload to their own type; every other code, e.g. 5 or
        // 10, takes the default and casts payload to VideoSize, so a mismatched pairing fails with
        // ClassCastException.
        switch (dispatchType) {
            case 0:
                DefaultAnalyticsCollector.o00OƦo00O॔Ʀ(eventTime, (PlaybackParameters) payload, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.OooooƞOooooלƞ(eventTime, (TrackSelectionParameters) payload, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOoƛOooOo߰ƛ(eventTime, (Player.Commands) payload, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.o0o00Ƽo0o00ҸƼ(eventTime, (DeviceInfo) payload, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.O0o00ŬO0o00̹Ŭ(eventTime, (Tracks) payload, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.O0oO0űO0oO0ƙű(eventTime, (List) payload, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.O0oooŷO0oooـŷ(eventTime, (Metadata) payload, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.o0O0OƱo0O0OĦƱ(eventTime, (CueGroup) payload, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.o0OoOƺo0OoOပƺ(eventTime, (AudioAttributes) payload, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.O0oOOŲO0oOOࢲŲ(eventTime, (VideoSize) payload, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Uses target as the NavController and payload as the NavigationView, and returns the
        // boolean from NavigationUI unchanged to the NavigationView.
        return NavigationUI.oOoooĚoOoooюĚ((NavController) this.target, (NavigationView) this.payload, menuItem);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs after a ListenerSet iteration with the flags gathered during it; target must be the
        // DefaultAnalyticsCollector and payload the Player passed along with each listener.
        DefaultAnalyticsCollector.o00ooƬo00ooญƬ((DefaultAnalyticsCollector) this.target, (Player) this.payload, (AnalyticsListener) obj, flagSet);
    }
}
