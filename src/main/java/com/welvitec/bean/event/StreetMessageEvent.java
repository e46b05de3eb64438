package com.welvitec.bean.event;

import com.viewstreetvr.net.net.PagedList;
import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;

// A page of scenic spots; response.getData() is null when the request failed.
public class StreetMessageEvent {
    public final Response response = new Response();

    public static class Response {
        PagedList<ScenicSpotVO> data;

        public PagedList<ScenicSpotVO> getData() {
            return data;
        }
    }

    public static class PanoramaListMessageEvent extends StreetMessageEvent {
    }

    public static class SearchHometownListMessageEvent extends StreetMessageEvent {
    }
}
