package app.feed.v0;

import f.p.r;

public class HashtagPostDataSourceFactory extends f.r.e_2.a {

    public HashtagPostDataSource dataSource;
    public r<HashtagPostDataSource> dataSourceLiveData = new r<>();

    public String hashtag;

    /**
     * hashtag stays fixed for this factory's life, so every data source built in a uses the same
     * one.
     */
    public HashtagPostDataSourceFactory(String hashtag) {
        this.hashtag = hashtag;
    }

    @Override
    public f.r.e_2 a() {
        dataSource = new HashtagPostDataSource(hashtag);
        dataSourceLiveData.i(dataSource);
        return dataSource;
    }
}
