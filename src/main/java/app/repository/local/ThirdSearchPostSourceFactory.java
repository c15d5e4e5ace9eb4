package app.repository.local;

import com.app.vedanta.models.Post;

import f.p.r;

public class ThirdSearchPostSourceFactory extends f.r.e_2.a<Long, Post> {
    public ThirdSearchPostDataSource dataSource;
    public r<ThirdSearchPostDataSource> dataSourceLiveData =  new r<>();
    /**
     * Read each time a source is built, so every new source takes the value held at that moment.
     */
    public String searchText;

    public ThirdSearchPostSourceFactory(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Each call builds a new source for searchText, keeps it in dataSource and publishes it.
     */
    @Override
    public f.r.e_2<Long, Post> a() {

        dataSource = new ThirdSearchPostDataSource(searchText);

        dataSourceLiveData.i(dataSource);

        return dataSource;
    }


}
