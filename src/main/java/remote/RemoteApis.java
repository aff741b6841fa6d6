/*
 * Holds two SongApi clients created from the shared NetworkClient at construction, one under the
 * key "wy" and one under "detail".
 */
package remote;

import com.dream.baselib.network.NetworkClient;
import com.branono.player.SongApi;

public final class RemoteApis {
    public final SongApi detailApi;
    public final SongApi wyApi;

    public RemoteApis() {
        NetworkClient client = NetworkClient.INSTANCE;
        this.wyApi = client.getApiService("wy", SongApi.class);
        this.detailApi = client.getApiService("detail", SongApi.class);
    }
}
