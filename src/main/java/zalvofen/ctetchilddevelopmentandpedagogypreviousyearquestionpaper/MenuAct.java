/*
 * Shows the paper titles from a string array resource as a tappable list and, on a tap, starts
 * Home with that row's title and link as the extras "NAM" and "WEBA".
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MenuAct extends AppCompatActivity {
    ListView list;
    /**
     * Parallel arrays read from resources: a row's position indexes both, so paper_links needs at
     * least as many entries as paper_names.
     */
    String[] names, links;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        names = getResources().getStringArray(R.array.paper_names);
        links = getResources().getStringArray(R.array.paper_links);
        list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(MenuAct.this, Home.class);
                // Tapping the second row gives position 1, which sends names[1] and links[1].
                in.putExtra("NAM", names[position]);
                in.putExtra("WEBA", links[position]);
                startActivity(in);
            }
        });
    }
}
