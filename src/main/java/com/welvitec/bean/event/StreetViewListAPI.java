/*
 * Runs a scenic spot search on a new thread and delivers the result by filling the caller's event
 * and posting it on EventBus.
 */
package com.welvitec.bean.event;

import com.viewstreetvr.net.net.HttpClient;
import com.viewstreetvr.net.net.PagedList;
import com.viewstreetvr.net.net.common.dto.SearchScenicSpotDto;
import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class StreetViewListAPI {
    // Fetches one page in the background and posts the given event with it.
    public static void getStreetListNew(SearchScenicSpotDto dto, StreetMessageEvent event) {
        new Thread(() -> {
            try {
                // Each element of the response's content array becomes one ScenicSpotVO, kept in
                // order.
                JSONArray content = HttpClient.post("api/scenic/search", dto.toJson()).getJSONArray("content");
                List<ScenicSpotVO> list = new ArrayList<>();
                for (int i = 0; i < content.length(); i++) {
                    list.add(new ScenicSpotVO(content.getJSONObject(i)));
                }
                event.response.data = new PagedList<>(list);
            } catch (Exception e) {
                event.response.data = null;
            }
            // Posted from the worker thread, so subscribers that touch views need a main-thread
            // delivery mode.
            EventBus.getDefault().post(event);
        }).start();
    }
}
